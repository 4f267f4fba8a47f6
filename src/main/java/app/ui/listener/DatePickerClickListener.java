/*
 * On click, builds a date picker with TaskUiUtils from the visit fragment's auto-complete views
 * and shows it in the fragment's child fragment manager under the tag date_picker.
 */
package app.ui.listener;

import android.view.View;

import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.helper.TaskUiUtils;

public final class DatePickerClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public DatePickerClickListener(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClinicalProfessionalVisitsFragmentV5 self = fragment;
        TaskUiUtils.createDatePicker(self.autoCompleteViews).show(self.getChildFragmentManager(), "date_picker");
    }
}
