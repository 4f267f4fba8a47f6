/*
 * Opens a date picker when the bound view is clicked; TaskUiUtils builds the picker from the
 * fragment's editTexts.
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import app.helper.TaskUiUtils;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public DatePickerClickListener2(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
        // The picker is shown through the child fragment manager under the tag date_picker, which
        // ties the dialog to this fragment.
        TaskUiUtils.createDatePicker(fragment.editTexts).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
