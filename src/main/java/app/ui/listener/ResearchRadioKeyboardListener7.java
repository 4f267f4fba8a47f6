/*
 * Whenever the radio group's checked button changes, hides the soft keyboard via tvValue13 and
 * clears the distribution institution fragment's auto-complete views.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import app.util.ViewUtils;

public final class ResearchRadioKeyboardListener7 implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public ResearchRadioKeyboardListener7(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Group and id go unused, so every selection change, including a clear to no selection,
        // does exactly this.
        Utils.hideKeyBoard(fragment.dataBinding.tvValue13);
        ViewUtils.clearAutoCompleteViews(fragment.autoCompleteViews);
    }
}
