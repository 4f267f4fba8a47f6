/*
 * Keeps three level fields on the commercial distribution research fragment in step with a radio
 * group. The checked button's field shows its level word as text, and the other two are emptied so
 * that the same words appear as hints.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import app.util.ViewUtils;

/**
 * 商业分销机构调研 - 单选按钮选中监听
 * 控制高/中/低选项的文字与提示联动
 */
public class ResearchDistributionCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    public ResearchDistributionCheckedListener(ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Errors on every auto-complete view are cleared on any change, including ids the switch
        // does not match.
        ViewUtils.clearError(fragment.autoCompleteViews);
        // Ids other than rb6, rb7 and rb8 leave the fields as they are. Example: checking rb7 sets
        // levelMedium to 中 and empties levelHigh and levelLow, so their hints 高 and 低 show
        // instead.
        switch (checkedId) {
            case R.id.rb6:
                fragment.dataBinding.levelHigh.setText("高");
                fragment.dataBinding.levelMedium.setText("");
                fragment.dataBinding.levelLow.setText("");
                fragment.dataBinding.levelMedium.setHint("中");
                fragment.dataBinding.levelLow.setHint("低");
                break;
            case R.id.rb7:
                fragment.dataBinding.levelHigh.setHint("高");
                fragment.dataBinding.levelMedium.setText("中");
                fragment.dataBinding.levelLow.setHint("低");
                fragment.dataBinding.levelHigh.setText("");
                fragment.dataBinding.levelLow.setText("");
                break;
            case R.id.rb8:
                fragment.dataBinding.levelHigh.setHint("高");
                fragment.dataBinding.levelMedium.setHint("中");
                fragment.dataBinding.levelLow.setText("低");
                fragment.dataBinding.levelHigh.setText("");
                fragment.dataBinding.levelMedium.setText("");
                break;
        }
    }
}
