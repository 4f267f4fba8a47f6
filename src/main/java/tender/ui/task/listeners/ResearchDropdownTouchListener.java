/*
 * Opens the item8Input suggestion dropdown when the user lifts a finger on the view this listener
 * is attached to. It reads a string through TaskUiUtils.getPrefString, passing item8Title and an
 * empty default. If that string is not empty, it populates item8Input with it and shows the list.
 * The event is never consumed.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;
import app.util.ViewUtils;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

public final class ResearchDropdownTouchListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchDropdownTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the finger lift acts, so the list opens once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment = this.fragment;
            String pref = TaskUiUtils.getPrefString(((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item8Title, "");
            // An empty stored value leaves the dropdown closed rather than showing an empty list.
            if (!TextUtils.isEmpty(pref)) {
                ViewUtils.populate(((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item8Input, pref);
                ((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item8Input.showDropDown();
            }
        }
        // false lets the view go on with its normal touch handling, such as focus and cursor
        // placement.
        return false;
    }
}
