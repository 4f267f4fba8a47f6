/*
 * Opens a date picker built from the patient questionnaire fragment's input views each time the
 * bound view is clicked.
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import app.helper.TaskUiUtils;

public final class PatientQuestionnaireDatePickerClickListener implements View.OnClickListener {

    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientQuestionnaireDatePickerClickListener(PatientQuestionnaireSurveyFragmentV2 patientQuestionnaireSurveyFragmentV2) {
        this.fragment = patientQuestionnaireSurveyFragmentV2;
    }

    @Override
    public final void onClick(View view) {
        // The child fragment manager and the tag date_picker keep the dialog tied to this
        // fragment.
        TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
