/*
 * Opens a date picker built from the fragment's input views whenever the bound view is clicked.
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.helper.TaskUiUtils;

public final class ClinicalTerminalDatePickerClickListener implements View.OnClickListener {

    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalDatePickerClickListener(ClinicalTerminalMaintenanceFragmentV2 clinicalTerminalMaintenanceFragmentV2) {
        this.fragment = clinicalTerminalMaintenanceFragmentV2;
    }

    @Override
    public final void onClick(View view) {
        // The picker is shown through the child fragment manager under the tag date_picker, so the
        // dialog belongs to this fragment rather than to the activity.
        TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
