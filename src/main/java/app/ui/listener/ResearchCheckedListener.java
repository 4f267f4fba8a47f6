package app.ui.listener;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import app.databinding.ResearchCommercialDistributionV5Binding;

import app.util.ViewUtils;

/**
 * @des ResearchOnCommercialDistributionInstitutionsFragmentV5 of app 选择框监听器
 */
public final class ResearchCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public ResearchCheckedListener(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // This runs on every selection change, whatever checkedId is. It only hides the keyboard
        // and calls ViewUtils.clearFocus on autoCompleteViews.
        Utils.hideKeyBoard(((ResearchCommercialDistributionV5Binding) fragment.dataBinding).tvValue4);
        ViewUtils.clearFocus(fragment.autoCompleteViews);
    }
}
