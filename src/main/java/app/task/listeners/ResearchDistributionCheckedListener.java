/*
 * On every checked change in a radio group of the commercial distribution institutions research
 * form, the soft keyboard is hidden through item35Input and focus is cleared from the fragment's
 * autoCompleteViews.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import app.databinding.ResearchOnCommercialDistributionBinding;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

public final class ResearchDistributionCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public ResearchDistributionCheckedListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 researchOnCommercialDistributionInstitutionsFragmentV3) {
        this.fragment = researchOnCommercialDistributionInstitutionsFragmentV3;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        // The checked id i is not read, so every button has the same effect.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item35Input);
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);
    }
}
