/*
 * Clears validation errors on the fragment's edit text fields, then shows a date picker tied to
 * dataBinding.label7 through the fragment's child fragment manager.
 */
package app.ui.task.listeners;

import android.view.View;

import app.util.ViewUtils;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

public final class ClinicalAcademicDateClickListener implements View.OnClickListener {
    private final ClinicalAcademicInformationDisseminationFragment3 fragment;

    public ClinicalAcademicDateClickListener(ClinicalAcademicInformationDisseminationFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Errors are cleared before the picker opens so marks from an earlier validation do not
        // stay on screen while a date is chosen.
        ViewUtils.clearErrors(fragment.editTextFields);
        DatePickerFragment datePicker = new DatePickerFragment(fragment.dataBinding.label7,true);
        datePicker.show(fragment.getChildFragmentManager(), "date_picker");
    }
}
