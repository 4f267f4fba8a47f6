/*
 * Reacts to any check change in a radio group of the commercial distribution research form,
 * whatever the checked id. It calls Utils.hideKeyBoard on item19Input, then passes the fragment's
 * autoCompleteViews to ViewUtils.markChanged.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;
import app.databinding.ResearchOnCommercialDistributionBinding;
import app.util.ViewUtils;

public final class ResearchCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        // item19Input is reached by casting the fragment's dataBinding, and this call runs before
        // markChanged.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item19Input);
        ViewUtils.markChanged(fragment.autoCompleteViews);
    }

    public ResearchCheckedChangeListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 researchOnCommercialDistributionInstitutionsFragmentV3) {
        this.fragment = researchOnCommercialDistributionInstitutionsFragmentV3;
    }
}
