/*
 * When the checked button in a radio group changes, hides the soft keyboard through item22Value
 * and clears focus from the fragment's autoCompleteViews.
 */
package tender.ui.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;

public final class ResearchRadioCheckedListener2 implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchRadioCheckedListener2(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ResearchOnCommercialDistributionInstitutionsFragmentV4 f = fragment;
        // Neither radioGroup nor checkedId is read, so every change in the group has the same
        // effect, whichever button was chosen.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) f.dataBinding).item22Value);
        app.util.ViewUtils.clearFocus(f.autoCompleteViews);
    }
}
