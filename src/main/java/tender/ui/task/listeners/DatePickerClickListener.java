/*
 * Opens a date picker bound to the departmental meeting form's date view when tapped, after
 * dismissing the fragment's viewsToToggle. The dialog runs under the child fragment manager with
 * the tag date_picker.
 */
package tender.ui.task.listeners;

import android.view.View;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.databinding.OrganizeDepartmentalMeetingsBinding;
import app.util.ViewUtils;

public final class DatePickerClickListener implements View.OnClickListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public DatePickerClickListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ViewUtils.dismiss(fragment.viewsToToggle);
        new DatePickerFragment(((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).date, true)
                .show(fragment.getChildFragmentManager(), "date_picker");
    }
}
