/*
 * On click, builds a date picker from the fragment's inputViews via TaskUiUtils.createDatePicker
 * and shows it through the fragment's child fragment manager under the tag date_picker.
 */
package app.ui.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

public final class PatientVisitsDatePickerClickListener implements View.OnClickListener {
    public final PatientVisitsServiceFragment fragment;

    public PatientVisitsDatePickerClickListener(PatientVisitsServiceFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onClick(View v) {
        PatientVisitsServiceFragment fragment1 = fragment;
        // A new picker is built on each click, so it reflects the current inputViews.
        TaskUiUtils.createDatePicker(fragment1.inputViews).show(fragment1.getChildFragmentManager(), "date_picker");
    }
}
