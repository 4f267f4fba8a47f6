package app.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

import app.databinding.ResearchOnCommercialDistributionBinding;
import app.util.ViewUtils;

/**
 * Radio-group listener for the commercial distribution research form. On any checked change it
 * hides the soft keyboard via the textView20 view and dismisses the dropdowns of all views in
 * fragment.autoCompleteViews, so no suggestion list stays open after the user answers a radio
 * question.
 */
public final class ResearchOnCommercialRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        // textView20 only supplies the view passed to the keyboard helper.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).textView20);
        // Dismissal covers every listed view, not just the one near the changed group.
        ViewUtils.dismissAll(fragment.autoCompleteViews);
    }

    public ResearchOnCommercialRadioListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
