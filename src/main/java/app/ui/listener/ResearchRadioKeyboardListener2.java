/*
 * Whenever the radio group's checked button changes, hides the soft keyboard via tvValue5 and
 * clears the distribution institution fragment's auto-complete views.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import app.util.ViewUtils;

public final class ResearchRadioKeyboardListener2 implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public ResearchRadioKeyboardListener2(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Neither argument is read, so every check change, including a clear to no selection, does
        // exactly this.
        Utils.hideKeyBoard(fragment.dataBinding.tvValue5);
        ViewUtils.clearAutoCompleteViews(fragment.autoCompleteViews);
    }
}
