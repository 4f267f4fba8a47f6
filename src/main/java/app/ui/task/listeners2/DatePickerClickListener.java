/*
 * Opens a date picker dialog, built by TaskUiUtils from the primary care screen's editTexts,
 * whenever the bound view is clicked.
 */
package app.ui.task.listeners2;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

/**
 * [职责]: Handle date picker click (open date picker dialog).
 */
public final class DatePickerClickListener implements View.OnClickListener {

    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public DatePickerClickListener(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PrimaryCareMaintenanceFragmentV2 f = fragment;
        // The child fragment manager scopes the dialog to this fragment under the tag
        // "date_picker".
        TaskUiUtils.createDatePicker(f.editTexts)
                .show(f.getChildFragmentManager(), "date_picker");
    }
}
