package app.ui.listener;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import app.databinding.ResearchCommercialDistributionV5Binding;

import e.k.a.b.c.a.a;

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
        // and calls a.j on autoCompleteViews.
        Utils.hideKeyBoard(((ResearchCommercialDistributionV5Binding) fragment.dataBinding).inputView);
        a.j(fragment.autoCompleteViews);
    }
}
