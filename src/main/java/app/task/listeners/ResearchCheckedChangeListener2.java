/*
 * Whenever the checked button in the radio group changes, calls Utils.hideKeyBoard on textView10
 * and passes the fragment's autoCompleteViews to ViewUtils.clearFocus.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import app.databinding.ResearchOnCommercialDistributionBinding;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

public final class ResearchCheckedChangeListener2 implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public ResearchCheckedChangeListener2(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        // checkedId is not read, so every change in the group, including a programmatic check,
        // runs both steps.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).textView10);
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);
    }
}
