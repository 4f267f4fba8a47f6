/*
 * Opens a date picker built by TaskUiUtils over the fragment's edit texts when the bound view is
 * clicked, shown through the child fragment manager under the tag date_picker.
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import app.helper.TaskUiUtils;

public final class PatientVisitsDatePickerListener implements View.OnClickListener {
    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsDatePickerListener(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PatientVisitsServiceFragmentV2 fragment = this.fragment;
        TaskUiUtils.createDatePicker(fragment.editTexts).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
