/*
 * Hides the soft keyboard and clears focus from the fragment's autocomplete fields whenever the
 * radio selection changes. This ends any text editing as soon as an option is picked.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import app.databinding.ResearchOnCommercialDistributionBinding;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

public final class CommercialDistributionCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public CommercialDistributionCheckedListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is ignored, so every selection change does the same work.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).textView16);
        ViewUtils.clearFocus(fragment.autoCompleteViews);
    }
}
