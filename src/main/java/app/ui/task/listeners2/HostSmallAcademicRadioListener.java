/*
 * Any change of the checked option in the small academic conference fragment hides the soft
 * keyboard and clears focus from the inputs; the checked id is never read.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.util.ViewUtils;

public final  class HostSmallAcademicRadioListener implements RadioGroup.OnCheckedChangeListener{
  public final  HostSmallAcademicConferencesFragmentV2 fragment;

  @Override
  public final  void onCheckedChanged(RadioGroup radioGroup, int checkId) {
    // 单选项改变后隐藏键盘
    HostSmallAcademicConferencesFragmentV2 f = fragment;
    // labelFifteen is only the view handed to hideKeyBoard.
    Utils.hideKeyBoard(f.dataBinding.labelFifteen);
    ViewUtils.clearFocus(f.inputViews);
  }

  public HostSmallAcademicRadioListener(HostSmallAcademicConferencesFragmentV2 f) {
    this.fragment = f;
  }
}
