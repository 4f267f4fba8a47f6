/*
 * When the user lifts a finger on the bound view, fills the item9 dropdown with the string
 * TaskUiUtils.getPrefString returns for item9 and opens it.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

/**
 * 触摸监听器，用于下拉菜单的交互
 */
public final class ResearchDropdownTouchListener implements View.OnTouchListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public ResearchDropdownTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 抬起手指时，根据已填写的内容填充下拉框
            String branchName = TaskUiUtils.getPrefString(fragment.dataBinding.item9, "");
            // Nothing is filled or shown when that string is empty.
            if (!TextUtils.isEmpty(branchName)) {
                // 填充下拉选项
                ViewUtils.fillDropdown(fragment.dataBinding.item9Input, branchName);
                // 显示下拉
                fragment.dataBinding.item9Input.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling, such
        // as focus and clicks, still runs.
        return false;
    }
}
