/*
 * On click, clears focus from the fragment's editTextList inputs and then shows a
 * DatePickerFragment built with the dateView binding and true.
 */
package app.task.listeners;

import android.view.View;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import app.util.ViewUtils;

public final class DatePickerClickListener4 implements View.OnClickListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public DatePickerClickListener4(final OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OrganizeDepartmentalMeetingsV3 host = fragment;
        // This runs before the picker is created, so the inputs lose focus first.
        ViewUtils.clearInputFocus(host.editTextList);
        DatePickerFragment datePicker = new DatePickerFragment(host.dataBinding.dateView, true);
        // The child fragment manager ties the dialog to this fragment rather than to its activity.
        datePicker.show(host.getChildFragmentManager(), "date_picker");
    }
}
