/*
 * Whenever the checked button of the listened radio group changes, hides the soft keyboard through
 * the fragment's item16Value view and clears focus from its auto-complete fields.
 */
package tender.ui.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

/**
 * 单选按钮选择变化监听：隐藏键盘
 */
public final class ResearchRadioGroupListener2 implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchRadioGroupListener2(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        Utils.hideKeyBoard(fragment.dataBinding.item16Value);
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);
    }
}
