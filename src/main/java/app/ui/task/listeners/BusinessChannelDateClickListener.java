/*
 * Opens a date picker when the bound view is clicked. TaskUiUtils.createDatePicker builds the
 * picker from the fragment's editViews list, and the picker is shown through the fragment's child
 * fragment manager under the tag "date_picker".
 */
package app.ui.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

public final class BusinessChannelDateClickListener implements View.OnClickListener {
    private final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelDateClickListener(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DatePickerFragment datePicker = TaskUiUtils.createDatePicker(fragment.editViews);
        datePicker.show(fragment.getChildFragmentManager(), "date_picker");
    }
}
