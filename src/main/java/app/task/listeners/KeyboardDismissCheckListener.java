/*
 * Dismisses the soft keyboard and clears focus from the form's autocomplete fields whenever the
 * checked radio button changes.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

/**
 * ResearchOnCommercialDistributionInstitutionsFragmentV3
 * 单选切换时隐藏软键盘
 */
public final class KeyboardDismissCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public KeyboardDismissCheckListener(final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final RadioGroup v, final int checkedId) {
        final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        // textView14 serves only as the view handed to hideKeyBoard. The checked id is never read,
        // so every change does the same work.
        Utils.hideKeyBoard(fragment.dataBinding.textView14);
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);
    }
}
