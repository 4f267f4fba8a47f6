/*
 * Offers suggestions in etItemValue1 on the commercial distribution research screen and opens its
 * dropdown on finger lift, when a non-empty value is found for tvItemName1.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import app.helper.TaskUiUtils;

/**
 * 商业流通机构调研 - 输入框触摸时弹出下拉列表
 */
public final class ResearchDropdownTouchListener implements View.OnTouchListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    public ResearchDropdownTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Looked up through TaskUiUtils.getPrefString for the name view, with an empty default
            // so that a miss skips the dropdown.
            final String text = TaskUiUtils.getPrefString(fragment.dataBinding.tvItemName1, "");
            if (!TextUtils.isEmpty(text)) {
                app.util.ViewUtils.setSuggestions(fragment.dataBinding.etItemValue1, text);
                fragment.dataBinding.etItemValue1.showDropDown();
            }
        }
        // Returning false lets the field handle the touch itself, including taking focus.
        return false;
    }
}
