/*
 * On click, opens a date picker bound to the clinical academic form's title7Tv view. The picker is
 * hosted in the fragment's child fragment manager under the tag date_picker.
 */
package app.ui.task.listeners;

import android.view.View;

import app.databinding.ClinicalAcademicInformationDisseminationFragmentBinding;
import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

public final class ClinicalAcademicDatePickerClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalAcademicDatePickerClickListener(ClinicalAcademicInformationDisseminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ClinicalAcademicInformationDisseminationFragment fragment = this.fragment;
        // Focus is cleared from the fragment's inputs first, so no text field stays focused while
        // the picker dialog is up.
        app.util.ViewUtils.clearFocus(fragment.inputs);
        new DatePickerFragment(((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).title7Tv, true).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
