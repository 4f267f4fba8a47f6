/*
 * On click, builds a date picker from the patient visit fragment's auto-complete views and shows
 * it under the tag "date_picker".
 */
package app.ui.listener;

import android.view.View;

import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

import app.helper.TaskUiUtils;

public final class PatientDatePickerClickListener implements View.OnClickListener {
    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientDatePickerClickListener(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Showing it through the child fragment manager ties the dialog to this fragment rather
        // than to the activity.
        TaskUiUtils.createDatePicker(fragment.autoCompleteViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
