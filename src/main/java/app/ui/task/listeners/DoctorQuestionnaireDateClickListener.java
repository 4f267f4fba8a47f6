/*
 * Shows a date picker for the doctor questionnaire fragment on click. TaskUiUtils.createDatePicker
 * builds it from the fragment's editTextList, and it is attached to the fragment's child fragment
 * manager under the tag "date_picker".
 */
package app.ui.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

public final class DoctorQuestionnaireDateClickListener implements View.OnClickListener {
    private final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorQuestionnaireDateClickListener(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DatePickerFragment datePicker = TaskUiUtils.createDatePicker(fragment.editTextList);
        datePicker.show(fragment.getChildFragmentManager(), "date_picker");
    }
}
