/*
 * Reacts to a selection change in one radio group of the commercial distribution form by hiding
 * the keyboard and dropping focus from the fragment's auto-complete inputs.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import app.databinding.ResearchCommercialDistributionV5Binding;
import app.util.ViewUtils;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

public final class CommercialRadioChangeListenerA implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public CommercialRadioChangeListenerA(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ResearchOnCommercialDistributionInstitutionsFragmentV5 self = fragment;
        Utils.hideKeyBoard(((ResearchCommercialDistributionV5Binding) self.dataBinding).tvValue8);
        ViewUtils.clearFocus(self.autoCompleteViews);
    }
}
