/*
 * Opens a date picker bound to the dateInput field of the second clinical dissemination fragment
 * when the attached view is clicked.
 */
package app.ui.task.listeners;

import android.view.View;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

import app.databinding.ClinicalAcademicInformationDisseminationFragment2Binding;
import app.util.ViewUtils;

public final class DatePickerClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public DatePickerClickListener(ClinicalAcademicInformationDisseminationFragment2 clinicalAcademicInformationDisseminationFragment2) {
        this.fragment = clinicalAcademicInformationDisseminationFragment2;
    }

    @Override
    public final void onClick(View view) {
        ClinicalAcademicInformationDisseminationFragment2 clinicalAcademicInformationDisseminationFragment2 = this.fragment;
        // Focus is taken from every view in the fragment's editorTexts before the picker opens, so
        // no text field is left holding focus behind it.
        ViewUtils.clearFocus(clinicalAcademicInformationDisseminationFragment2.editorTexts);
        // The picker receives the bound dateInput view itself. It is shown through the child
        // fragment manager under the tag date_picker, which ties it to this fragment rather than
        // to the activity.
        new DatePickerFragment(((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).dateInput, true).show(clinicalAcademicInformationDisseminationFragment2.getChildFragmentManager(), "date_picker");
    }
}
