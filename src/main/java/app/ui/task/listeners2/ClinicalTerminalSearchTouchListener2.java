/*
 * On a finger lift over the terminal fragment's search field, reloads searchDropdownView with the
 * string getPrefString gives for searchInputView and shows the list.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final  class ClinicalTerminalSearchTouchListener2 implements View.OnTouchListener{
  public final ClinicalTerminalMaintenanceFragmentV2 fragment;

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // 点击输入框时重新回显值供用户选择，并且使其显示下拉框
    ClinicalTerminalMaintenanceFragmentV2 f = fragment;
    // Only ACTION_UP acts, so a tap opens the list once rather than on each down or move event.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      String name = TaskUiUtils.getPrefString(f.dataBinding.searchInputView, "");
      if (!TextUtils.isEmpty(name)) {
        ViewUtils.bindDropDown(f.dataBinding.searchDropdownView, name);
        f.dataBinding.searchDropdownView.showDropDown();
      }
    }
    // Returning false lets the touch continue to the view, so it keeps its normal handling.
    return false;
  }

  public ClinicalTerminalSearchTouchListener2(ClinicalTerminalMaintenanceFragmentV2 f) {
    this.fragment = f;
  }
}
