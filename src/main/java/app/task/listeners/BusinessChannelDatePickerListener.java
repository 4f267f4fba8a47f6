/*
 * Opens a date picker when the bound view is clicked, built by TaskUiUtils from the fragment's
 * autoCompleteViews and shown through the fragment's child fragment manager.
 */
package app.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

public final class BusinessChannelDatePickerListener implements View.OnClickListener {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelDatePickerListener(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The child fragment manager scopes the dialog to this fragment, and "date_picker" is its
        // tag in that manager.
        TaskUiUtils.createDatePicker(fragment.autoCompleteViews)
                .show(fragment.getChildFragmentManager(), "date_picker");
    }
}
