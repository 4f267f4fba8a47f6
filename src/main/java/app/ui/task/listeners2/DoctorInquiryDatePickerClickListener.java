/*
 * Opens a date picker built from the fragment's editTexts each time the bound view is clicked.
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import app.helper.TaskUiUtils;

public final class DoctorInquiryDatePickerClickListener implements View.OnClickListener {

    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorInquiryDatePickerClickListener(DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireInquiryFragmentV2) {
        this.fragment = doctorQuestionnaireInquiryFragmentV2;
    }

    @Override
    public final void onClick(View view) {
        // Using the child fragment manager with the tag date_picker ties the dialog to this
        // fragment.
        TaskUiUtils.createDatePicker(fragment.editTexts).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
