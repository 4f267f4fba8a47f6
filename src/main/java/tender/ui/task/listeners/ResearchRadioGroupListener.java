/*
 * Runs whenever the checked radio button changes. It hides the soft keyboard, passing the
 * item20Value view, and closes every autocomplete list in the fragment, so no text-entry popup
 * stays open over the new choice.
 */
package tender.ui.task.listeners;

import android.widget.RadioGroup;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

public final class ResearchRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchRadioGroupListener(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // checkedId is not read, so every selection change does the same cleanup.
        ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment = this.fragment;
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item20Value);
        ViewUtils.dismissAll(fragment.autoCompleteViews);
    }
}
