/*
 * Whenever the radio group's checked button changes, hides the soft keyboard via tvValue15 and
 * clears the distribution institution fragment's auto-complete views.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import app.util.ViewUtils;

public final class ResearchRadioKeyboardListener6 implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public ResearchRadioKeyboardListener6(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Which button was chosen does not matter here, so any change, including a clear, runs the
        // same two steps.
        Utils.hideKeyBoard(fragment.dataBinding.tvValue15);
        ViewUtils.clearAutoCompleteViews(fragment.autoCompleteViews);
    }
}
