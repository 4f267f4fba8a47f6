/*
 * When a radio choice changes on the research-institutions form, hides the soft keyboard and
 * clears focus from the fragment's autocomplete fields. The checked id is not used, so every
 * change gets the same handling.
 */
package tender.ui.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

import app.util.ViewUtils;
import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;

/**
 * RadioGroup选中监听器实现类
 */
public final class ResearchInstitutionsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchInstitutionsCheckedListener(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        final ResearchOnCommercialDistributionInstitutionsFragmentV4 self = fragment;
        final ResearchOnCommercialDistributionInstitutionsFragmentBinding2 dataBinding = (ResearchOnCommercialDistributionInstitutionsFragmentBinding2) self.dataBinding;
        // labelI is only the view used to hide the keyboard. Whichever input currently holds
        // focus, the keyboard is closed.
        Utils.hideKeyBoard(dataBinding.labelI);
        // Clearing focus stops any autocomplete field from keeping focus or reopening its input
        // after the selection.
        ViewUtils.clearInputFocus(self.autoCompleteViews);
    }
}
