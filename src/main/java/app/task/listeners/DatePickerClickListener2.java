/*
 * Opens a date picker built from the fragment's autoCompleteViews when the bound view is clicked.
 */
package app.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

/**
 * PatientVisitsServiceFragmentV33 日期选择点击
 */
public final class DatePickerClickListener2 implements View.OnClickListener {

    public final PatientVisitsServiceFragmentV33 fragment;

    public DatePickerClickListener2(final PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final PatientVisitsServiceFragmentV33 fragment = this.fragment;
        // Showing the picker through getChildFragmentManager ties the dialog to this fragment's
        // lifecycle. It is added under the tag "date_picker".
        TaskUiUtils.createDatePicker(fragment.autoCompleteViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
