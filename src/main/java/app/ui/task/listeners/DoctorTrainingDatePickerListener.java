/*
 * Opens a date picker dialog on click, shown through the fragment's child fragment manager under
 * the date_picker tag.
 */
package app.ui.task.listeners;

import android.view.View;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v1.DoctorTrainingFragment;

public final class DoctorTrainingDatePickerListener implements View.OnClickListener {
    public final DoctorTrainingFragment fragment;

    public DoctorTrainingDatePickerListener(DoctorTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A new picker is created on each click, and no result handling is attached here.
        DatePickerFragment dialog = new DatePickerFragment();
        dialog.show(fragment.getChildFragmentManager(), "date_picker");
    }
}
