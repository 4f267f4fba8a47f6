/*
 * When a touch ends on the research institutions form, takes the item5 title text as a keyword. If
 * the keyword is not empty, it fills the item5 input dropdown from it and opens that dropdown.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;
import app.util.ViewUtils;
import app.helper.TaskUiUtils;

public final class ResearchUnitDropdownTouchListener2 implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchUnitDropdownTouchListener2(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Down and move events are ignored, so the dropdown opens once per completed tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ResearchOnCommercialDistributionInstitutionsFragmentBinding2 binding =
                    (ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding;
            String keyword = TaskUiUtils.textOf(binding.item5Title, "");
            if (!TextUtils.isEmpty(keyword)) {
                ViewUtils.setDropdownItems(binding.item5Input, keyword);
                binding.item5Input.showDropDown();
            }
        }
        // The event is left unconsumed by returning false, so the input still gets its normal
        // touch and click handling.
        return false;
    }
}
