/*
 * Whenever a RadioGroup's checked button changes, hides the keyboard through the
 * commercial-distribution binding's tvValue19 and clears focus on the fragment's
 * autoCompleteViews. The group and the new id are ignored.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import app.databinding.ResearchCommercialDistributionV5Binding;
import app.util.ViewUtils;

public final class ResearchCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public ResearchCheckedChangeListener(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // RadioGroup also reports a cleared selection, passing -1, so these steps run then as
        // well.
        ResearchOnCommercialDistributionInstitutionsFragmentV5 m_this = fragment;
        Utils.hideKeyBoard(((ResearchCommercialDistributionV5Binding) m_this.dataBinding).tvValue19);
        ViewUtils.clearFocus(m_this.autoCompleteViews);
    }
}
