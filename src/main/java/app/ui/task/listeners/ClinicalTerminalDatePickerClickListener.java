/*
 * On each click, builds a date picker from the fragment's inputViews and shows it as a dialog
 * tagged "date_picker".
 */
package app.ui.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

public final class ClinicalTerminalDatePickerClickListener implements View.OnClickListener {

    public final ClinicalTerminalMaintenanceFragment fragment;

    @Override
    public final void onClick(View view) {
        ClinicalTerminalMaintenanceFragment fragment = this.fragment;
        // getChildFragmentManager ties the dialog to this fragment's lifecycle, not the
        // activity's.
        TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }

    public ClinicalTerminalDatePickerClickListener(
            ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }
}
