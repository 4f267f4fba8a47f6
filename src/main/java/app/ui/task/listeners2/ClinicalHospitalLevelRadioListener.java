/*
 * Keeps three level labels in step with the checked radio button: the checked level shows its word
 * as text, and the other two have their text emptied so their hint shows instead.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.util.ViewUtils;

public final  class ClinicalHospitalLevelRadioListener implements RadioGroup.OnCheckedChangeListener{
  public final ClinicalHospitalInformationResearchFragmentV2 fragment;

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkId) {
    // 根据所选级别切换高、中、低的文字与提示
    ClinicalHospitalInformationResearchFragmentV2 f = fragment;
    // Focus is cleared from the fragment's inputs first, so an open text field loses focus when a
    // level is picked.
    ViewUtils.clearFocus(f.inputViews);
    // Example: checking rb5 sets 中 as text on B4 and empties B3 and C1, which then show the hints
    // 高 and 低. Any other id leaves the labels as they were.
    if (checkId == R.id.rb4) {
      f.dataBinding.radioButtonB3.setText("高");
      f.dataBinding.radioButtonB4.setText("");
      f.dataBinding.radioButtonC1.setText("");
      f.dataBinding.radioButtonB4.setHint("中");
      f.dataBinding.radioButtonC1.setHint("低");
    } else if (checkId == R.id.rb5) {
      f.dataBinding.radioButtonB3.setHint("高");
      f.dataBinding.radioButtonB4.setText("中");
      f.dataBinding.radioButtonC1.setHint("低");
      f.dataBinding.radioButtonB3.setText("");
      f.dataBinding.radioButtonC1.setText("");
    } else if (checkId == R.id.rb6) {
      f.dataBinding.radioButtonB3.setHint("高");
      f.dataBinding.radioButtonB4.setHint("中");
      f.dataBinding.radioButtonC1.setText("低");
      f.dataBinding.radioButtonB3.setText("");
      f.dataBinding.radioButtonB4.setText("");
    }
  }

  public ClinicalHospitalLevelRadioListener(ClinicalHospitalInformationResearchFragmentV2 f) {
    this.fragment = f;
  }
}
