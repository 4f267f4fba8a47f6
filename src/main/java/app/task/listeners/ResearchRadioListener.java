/*
 * On any radio change in the commercial distribution research form, passes textView18 to
 * Utils.hideKeyBoard and then clears focus on the fragment's autoCompleteViews through ViewUtils.
 * The checked id is never read, so every choice behaves the same.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

import app.databinding.ResearchOnCommercialDistributionBinding;
import app.util.ViewUtils;

public final class ResearchRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).textView18);
        ViewUtils.clearFocus(fragment.autoCompleteViews);
    }

    public ResearchRadioListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 researchOnCommercialDistributionInstitutionsFragmentV3) {
        this.fragment = researchOnCommercialDistributionInstitutionsFragmentV3;
    }
}
