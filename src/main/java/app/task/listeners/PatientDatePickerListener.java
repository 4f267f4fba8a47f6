/*
 * On click, builds a date picker from the fragment's autoCompleteViews through
 * TaskUiUtils.createDatePicker and shows it in the child fragment manager under the tag
 * "date_picker"; the clicked view is not read.
 */
package app.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV3;

public final class PatientDatePickerListener implements View.OnClickListener {
    public final PatientVisitsServiceFragmentV3 fragment;

    public PatientDatePickerListener(PatientVisitsServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PatientVisitsServiceFragmentV3 fragment = this.fragment;
        TaskUiUtils.createDatePicker(fragment.autoCompleteViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
