/*
 * Resets the input state whenever the radio choice changes in the commercial distribution research
 * form. It hides the keyboard and clears errors on the autocomplete fields, whichever option was
 * picked.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

import app.databinding.ResearchOnCommercialDistributionBinding;
import app.util.ViewUtils;

public final class ResearchCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;
    public ResearchCheckedListener(final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment= this.fragment;
        // textView12 only supplies the window for the hide call; the checked id is ignored.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionBinding)fragment.dataBinding).textView12);
                            // Errors clear on every change, so stale messages do not stay next to
                            // the new choice.
                            ViewUtils.clearErrors(fragment.autoCompleteViews);
    }
}
