/*
 * On click, clears focus from the autocomplete fields and opens a date picker that writes into the
 * dateInput field of the fragment's AcademicResearchBinding.
 */
package tender.ui.task.listeners;

import android.view.View;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

import app.databinding.AcademicResearchBinding;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    @Override
    public final void onClick(View view) {
        // Focus is cleared before the picker dialog is shown under the tag date_picker in the
        // child fragment manager.
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);
        DatePickerFragment fragment2 = new DatePickerFragment(((AcademicResearchBinding) fragment.dataBinding).dateInput, true);
        fragment2.show(fragment.getChildFragmentManager(), "date_picker");
    }

    public DatePickerClickListener2(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }
}
