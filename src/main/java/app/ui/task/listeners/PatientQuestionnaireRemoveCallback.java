/*
 * Runs when the user confirms deleting a questionnaire photo: it removes the path at the captured
 * position from photoList and refreshes the grid adapter.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

public final class PatientQuestionnaireRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final PatientQuestionnaireSurveyFragment fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        PatientQuestionnaireSurveyFragment fragment = this.fragment;
        int i = this.position;
        // The int argument selects List.remove(int), which removes by index, so position 0 drops
        // the first photo.
        fragment.photoList.remove(i);
        // The whole grid is redrawn because items after the removed one shift down.
        fragment.photoAdapter.notifyDataSetChanged();
    }

    public PatientQuestionnaireRemoveCallback(PatientQuestionnaireSurveyFragment patientQuestionnaireSurveyFragment, int i) {
        this.fragment = patientQuestionnaireSurveyFragment;
        this.position = i;
    }
}
