/*
 * Keeps the direct-sale and agent inputs in step with a two-button radio group. Every change first
 * resets the fragment's autoCompleteViews, then writes the chosen label into one input and clears
 * the other, leaving the cleared one with only a hint.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import app.util.ViewUtils;

/**
 * 切换直营/代理时更新对应输入框
 */
public final class DistributionCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    public DistributionCheckedListener(ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int radioButtonId) {
        ResearchOnCommercialDistributionInstitutionsFragmentV2 self = this.fragment;
        // The reset runs before the switch, so earlier values are wiped even when the id matches
        // neither case.
        ViewUtils.resetViews(self.autoCompleteViews);

        // Any other id, such as -1 when the group's check is cleared, gets only the reset.
        switch (radioButtonId) {
            case R.id.rb1: {
                self.dataBinding.directSaleInput.setText("直营");
                self.dataBinding.agentInput.setText("");
                self.dataBinding.agentInput.setHint("代理");
            }
            break;
            case R.id.rb2: {
                self.dataBinding.directSaleInput.setHint("直营");
                self.dataBinding.directSaleInput.setText("");
                self.dataBinding.agentInput.setText("代理");
            }
            break;
        }
    }
}
