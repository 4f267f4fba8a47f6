/*
 * Switches two policy labels when rb7 or rb8 is checked: the checked one gets 省级标政策 or 市级标政策 as
 * text, and the other is emptied so its hint shows.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.util.ViewUtils;

public final  class ClinicalHospitalPolicyRadioListener implements RadioGroup.OnCheckedChangeListener{
  public final ClinicalHospitalInformationResearchFragmentV2 fragment;

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkId) {
    // 根据所选标政策级别切换省级、市级的文字与提示
    ClinicalHospitalInformationResearchFragmentV2 f = fragment;
    ViewUtils.clearFocus(f.inputViews);
    // Any other checked id leaves both labels unchanged.
    if (checkId == R.id.rb7) {
      f.dataBinding.radioButtonC2.setText("省级标政策");
      f.dataBinding.radioButtonC3.setText("");
      f.dataBinding.radioButtonC3.setHint("市级标政策");
    } else if (checkId == R.id.rb8) {
      f.dataBinding.radioButtonC2.setHint("省级标政策");
      f.dataBinding.radioButtonC3.setText("市级标政策");
      f.dataBinding.radioButtonC2.setText("");
    }
  }

  public ClinicalHospitalPolicyRadioListener(ClinicalHospitalInformationResearchFragmentV2 f) {
    this.fragment = f;
  }
}
