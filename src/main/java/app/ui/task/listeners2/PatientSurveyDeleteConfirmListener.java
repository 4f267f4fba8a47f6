/*
 * Deletes one attachment from a patient questionnaire survey fragment by position once the user
 * confirms, then makes attachmentAdapter redraw.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import app.adapter.DeleteImageDialog;

public final class PatientSurveyDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final PatientQuestionnaireSurveyFragmentV2 fragment;
    public final int position;

    public PatientSurveyDeleteConfirmListener(PatientQuestionnaireSurveyFragmentV2 patientQuestionnaireSurveyFragmentV2, int i) {
        this.fragment = patientQuestionnaireSurveyFragmentV2;
        this.position = i;
    }

    @Override
    public final void onConfirm() {
        PatientQuestionnaireSurveyFragmentV2 patientQuestionnaireSurveyFragmentV2 = this.fragment;
        int i = this.position;
        // Entries after the removed position move up one place, so positions captured earlier may
        // now point to other items.
        patientQuestionnaireSurveyFragmentV2.attachmentList.remove(i);
        patientQuestionnaireSurveyFragmentV2.attachmentAdapter.notifyDataSetChanged();
    }
}
