/*
 * On click, builds a date picker from the fragment's inputViews through TaskUiUtils and shows it.
 */
package app.ui.task.listeners;

import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import app.helper.TaskUiUtils;

public final class ClinicalVisitsDateClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragment fragment;

    public ClinicalVisitsDateClickListener(ClinicalProfessionalVisitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ClinicalProfessionalVisitsFragment fragment = this.fragment;
        // Showing it in the child fragment manager ties the dialog to this fragment, and
        // "date_picker" is its lookup tag.
        TaskUiUtils.buildDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
