/*
 * Offers saved suggestions in the distribution form's item9Input field when the user lifts a
 * finger on it. The dropdown opens only if a non-empty saved string is found.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

public final class ResearchDropdownTouchListener2 implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchDropdownTouchListener2(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 1 == MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The saved string is looked up by the item9Title view, with an empty default, so a
            // field with no history opens no dropdown.
            String prefString = TaskUiUtils.getPrefString(((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item9Title, "");
            if (!TextUtils.isEmpty(prefString)) {
                // Suggestions are set on item9Input before showDropDown, so the dropdown lists the
                // saved entries.
                app.util.ViewUtils.setSuggestions(((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item9Input, prefString);
                ((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item9Input.showDropDown();
            }
        }
        // The touch is not consumed, so item9Input still gets its normal touch handling after the
        // dropdown opens.
        return false;
    }
}
