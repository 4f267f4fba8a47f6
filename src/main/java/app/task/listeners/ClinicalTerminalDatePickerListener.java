package app.task.listeners;

import android.view.View;

import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import app.helper.TaskUiUtils;

/**
 * Each click builds a new picker from inputViews and shows it in the child fragment manager under
 * the tag "date_picker".
 */
public final class ClinicalTerminalDatePickerListener implements View.OnClickListener {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    @Override
    public final void onClick(View view) {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        // getChildFragmentManager throws unless the fragment is attached.
        TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }

    public ClinicalTerminalDatePickerListener(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
