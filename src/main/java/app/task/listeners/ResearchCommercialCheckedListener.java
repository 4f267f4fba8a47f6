/*
 * Tidies the commercial-distribution form whenever its radio group changes: the soft keyboard is
 * hidden through textView40 and focus is cleared from the autocomplete fields.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;
import app.databinding.ResearchOnCommercialDistributionBinding;

public final class ResearchCommercialCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        // Neither argument is read, so every check change, whichever button it involves, runs the
        // same two steps.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).textView40);
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);
    }

    public ResearchCommercialCheckedListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
