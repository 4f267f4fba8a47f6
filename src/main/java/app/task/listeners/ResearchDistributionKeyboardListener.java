/*
 * Whenever the commercial distribution screen's radio selection changes, this hides the soft
 * keyboard using textView4 and resets the fragment's auto-complete fields.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;
import app.databinding.ResearchOnCommercialDistributionBinding;
import app.util.ViewUtils;

public final class ResearchDistributionKeyboardListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public ResearchDistributionKeyboardListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        // hideKeyBoard is always handed textView4, whichever radio group fired the change.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).textView4);
        // Runs on every change, including selections made in code, because RadioGroup fires this
        // listener for both.
        ViewUtils.resetAutoComplete(fragment.autoCompleteViews);
    }
}
