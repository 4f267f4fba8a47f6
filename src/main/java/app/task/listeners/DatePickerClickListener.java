package app.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

/**
 * Opens a date picker that works on inputViews.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV33 fragment;

    public DatePickerClickListener(ClinicalProfessionalVisitsFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The child fragment manager makes the dialog belong to this fragment, not to its
        // activity.
        TaskUiUtils.createDatePicker(fragment.inputViews)
                .show(fragment.getChildFragmentManager(), "date_picker");
    }
}
