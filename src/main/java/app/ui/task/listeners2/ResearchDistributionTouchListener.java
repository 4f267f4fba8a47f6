/*
 * Fills and opens the distribution-institution suggestion dropdown when a touch on the attached
 * view is released, but only if the fragment's input field holds text; an empty field leaves the
 * dropdown closed.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

// 商业调研-分销机构监听2
public final class ResearchDistributionTouchListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 researchFragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment = this.researchFragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Input and dropdown are different bound views: the keyword comes from tvItemName2 and
            // the suggestions land in etItemValue2.
            String keyword = TaskUiUtils.getInputText(fragment.dataBinding.tvItemName2, "");
            // 有输入内容时展开联想下拉框
            if (!TextUtils.isEmpty(keyword)) {
                ViewUtils.fillSuggestions(fragment.dataBinding.etItemValue2, keyword);
                fragment.dataBinding.etItemValue2.showDropDown();
            }
        }
        // Returning false lets the touched view handle the event normally.
        return false;
    }

    public ResearchDistributionTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV2 researchFragment) {
        this.researchFragment = researchFragment;
    }
}
