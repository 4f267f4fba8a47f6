/*
 * Click listener for the clinical-visits fragment. Each click builds a date picker from the
 * fragment's requiredViews through TaskUiUtils and shows it in the child fragment manager.
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import app.helper.TaskUiUtils;

public final class VisitDatePickerClickListener implements View.OnClickListener {

    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    @Override
    public final void onClick(View view) {
        ClinicalProfessionalVisitsFragmentV2 fragment = this.fragment;
        // A new picker is built on every click and shown under the tag "date_picker"; the tag lets
        // the child fragment manager find it.
        TaskUiUtils.createDatePicker(fragment.requiredViews).show(fragment.getChildFragmentManager(), "date_picker");
    }

    public VisitDatePickerClickListener(ClinicalProfessionalVisitsFragmentV2 clinicalProfessionalVisitsFragmentV2) {
        this.fragment = clinicalProfessionalVisitsFragmentV2;
    }
}
