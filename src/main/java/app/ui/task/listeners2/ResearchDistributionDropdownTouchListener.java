/*
 * When the finger lifts, looks up candidate text through TaskUiUtils.getPrefString for the
 * tvItemName7 view, loads it into the etItemValue7 dropdown and opens the dropdown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 商业分销机构调研 - 下拉框触摸监听
 */
public class ResearchDistributionDropdownTouchListener implements View.OnTouchListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    public ResearchDistributionDropdownTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String regionList = TaskUiUtils.getPrefString(fragment.dataBinding.tvItemName7, "");
            // An empty lookup, including the "" default, leaves the dropdown closed and its items
            // unchanged.
            if (!TextUtils.isEmpty(regionList)) {
                ViewUtils.setDropdownItems(fragment.dataBinding.etItemValue7, regionList);
                fragment.dataBinding.etItemValue7.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the dropdown opens.
        return false;
    }
}
