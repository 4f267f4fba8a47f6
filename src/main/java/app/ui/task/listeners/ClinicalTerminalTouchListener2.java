/*
 * Shows saved entries for the third text field as a drop-down when the user lifts a finger on it.
 * The stored string is read through the labelText3 view with an empty default, and nothing is
 * shown when that string is empty.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalTerminalMaintenanceFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

public final class ClinicalTerminalTouchListener2 implements View.OnTouchListener {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalTouchListener2(ClinicalTerminalMaintenanceFragment fragment) {this.fragment=fragment;}

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ClinicalTerminalMaintenanceFragment fragment = this.fragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String historyData = TaskUiUtils.getPrefString(((ClinicalTerminalMaintenanceFragmentBinding) fragment.dataBinding).labelText3, "");
            if (!TextUtils.isEmpty(historyData)) {
                ViewUtils.fillDropDown(((ClinicalTerminalMaintenanceFragmentBinding) fragment.dataBinding).editText3, historyData);
                ((ClinicalTerminalMaintenanceFragmentBinding) fragment.dataBinding).editText3.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the field still gets its normal focus
        // and cursor handling.
        return false;
    }
}
