/*
 * Opens a date picker when its view is clicked, built by TaskUiUtils from the fragment's
 * auto-complete fields and shown in the child fragment manager under the tag "date_picker".
 */
package app.clinical.visits;

import android.view.View;

import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;

import app.helper.TaskUiUtils;

public final class DatePickerClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV6 fragment;

    public DatePickerClickListener(ClinicalProfessionalVisitsFragmentV6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ClinicalProfessionalVisitsFragmentV6 fragment = this.fragment;
        TaskUiUtils.createDatePicker(fragment.autoCompleteViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
