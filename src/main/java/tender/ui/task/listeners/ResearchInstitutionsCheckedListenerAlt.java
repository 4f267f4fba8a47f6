/*
 * Same handling as the other radio-group listener on this form, but it hides the keyboard through
 * labelAa. Any change of selection closes the soft keyboard and clears focus from every
 * autocomplete field, whatever checkedId is.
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
public final class ResearchInstitutionsCheckedListenerAlt implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchInstitutionsCheckedListenerAlt(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        final ResearchOnCommercialDistributionInstitutionsFragmentV4 self = fragment;
        final ResearchOnCommercialDistributionInstitutionsFragmentBinding2 dataBinding = (ResearchOnCommercialDistributionInstitutionsFragmentBinding2) self.dataBinding;
        // Hiding the keyboard through labelAa closes it for the whole window, not only for that
        // view.
        Utils.hideKeyBoard(dataBinding.labelAa);
        // Focus is cleared after the keyboard closes so no autocomplete field stays active.
        ViewUtils.clearInputFocus(self.autoCompleteViews);
    }
}
