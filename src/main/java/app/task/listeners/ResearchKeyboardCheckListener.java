/*
 * On any checked change on the research form, this hides the soft keyboard and clears focus from
 * the form's autocomplete fields.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

/**
 * ResearchOnCommercialDistributionInstitutionsFragmentV3
 * 单选切换时隐藏软键盘
 */
public final class ResearchKeyboardCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public ResearchKeyboardCheckListener(final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final RadioGroup v, final int checkedId) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        // textView25 is only the view handed to hideKeyBoard. Neither the group nor checkedId is
        // read.
        Utils.hideKeyBoard(fragment.dataBinding.textView25);
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);
    }
}
