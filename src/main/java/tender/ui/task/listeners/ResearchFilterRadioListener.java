/*
 * Whenever the checked button in the radio group changes, hides the soft keyboard through labelU
 * and clears focus from the fragment's autocomplete fields. The checked id is not used, so every
 * choice has the same effect.
 */
package tender.ui.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;

public final class ResearchFilterRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        // labelU is only the view passed to hideKeyBoard; the keyboard is hidden before focus is
        // cleared.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).labelU);
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);
    }

    public ResearchFilterRadioListener(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }
}
