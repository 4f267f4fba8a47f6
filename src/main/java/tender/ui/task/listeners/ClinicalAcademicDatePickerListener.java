/*
 * Opens a date picker for the second academic form's date field, after clearing focus from the
 * form's auto-complete inputs.
 */
package tender.ui.task.listeners;

import android.view.View;

import app.databinding.AcademicFragment2Binding;
import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

public final class ClinicalAcademicDatePickerListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    public ClinicalAcademicDatePickerListener(ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);
        // The picker is bound to the dateText view with the flag true. It is shown through the
        // child fragment manager under the tag date_picker, so the host fragment's manager holds
        // it.
        DatePickerFragment datePickerFragment = new DatePickerFragment(((AcademicFragment2Binding) fragment.dataBinding).dateText, true);
        datePickerFragment.show(fragment.getChildFragmentManager(), "date_picker");
    }
}
