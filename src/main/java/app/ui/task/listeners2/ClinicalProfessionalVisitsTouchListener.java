/*
 * On a finger lift over the visits fragment's field, refills the inputFour dropdown with the
 * string getPrefString returns for titleSeven and opens it for the user to pick again.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final  class ClinicalProfessionalVisitsTouchListener implements View.OnTouchListener {
  public final ClinicalProfessionalVisitsFragmentV2 fragment;

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // 点击输入框时重新回显值供用户选择，并且使其显示下拉框
    ClinicalProfessionalVisitsFragmentV2 f = fragment;
    if (event.getAction() == MotionEvent.ACTION_UP) {
      String name = TaskUiUtils.getPrefString(f.dataBinding.titleSeven, "");
      // An empty result, including the empty default, leaves the dropdown closed.
      if (!TextUtils.isEmpty(name)) {
        ViewUtils.bindDropDown(f.dataBinding.inputFour, name);
        f.dataBinding.inputFour.showDropDown();
      }
    }
    // Returning false leaves the touch unconsumed, so the view still handles it as usual.
    return false;
  }
  public ClinicalProfessionalVisitsTouchListener(ClinicalProfessionalVisitsFragmentV2 f) {
    this.fragment = f;
  }
}
