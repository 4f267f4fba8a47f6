/*
 * Whenever the radio group's checked button changes, hides the soft keyboard via tvValue6 and
 * clears the distribution institution fragment's auto-complete views.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import app.util.ViewUtils;

public final class ResearchRadioKeyboardListener1 implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public ResearchRadioKeyboardListener1(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Both the group and the checked id are ignored, so any change, including a clear to no
        // selection, runs the same two steps.
        Utils.hideKeyBoard(fragment.dataBinding.tvValue6);
        ViewUtils.clearAutoCompleteViews(fragment.autoCompleteViews);
    }
}
