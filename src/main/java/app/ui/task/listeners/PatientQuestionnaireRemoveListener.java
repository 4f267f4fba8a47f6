/*
 * Runs when the user confirms deleting an attachment from the patient questionnaire. It removes
 * the attachment at the stored position from attachmentList and notifies attachmentAdapter so the
 * list redraws.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import app.adapter.DeleteImageDialog;

public final class PatientQuestionnaireRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final PatientQuestionnaireSurveyFragment fragment;
    public final int position;

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        // Index-based removal; position must still be valid in attachmentList at confirmation
        // time.
        this.fragment.attachmentList.remove(this.position);
        this.fragment.attachmentAdapter.notifyDataSetChanged();
    }

    public PatientQuestionnaireRemoveListener(PatientQuestionnaireSurveyFragment patientQuestionnaireSurveyFragment, int i) {
        this.fragment = patientQuestionnaireSurveyFragment;
        this.position = i;
    }
}
