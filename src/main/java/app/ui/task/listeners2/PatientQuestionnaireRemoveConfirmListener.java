/*
 * Removes one photo from the patient questionnaire screen's photoList when the delete dialog is
 * confirmed.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * [职责]: Handle confirm dialog for removing a photo.
 */
public final class PatientQuestionnaireRemoveConfirmListener implements DeleteImageDialog.DialogConfirmCallback {

    public final PatientQuestionnaireSurveyFragmentV2 fragment;
    /**
     * Position captured when the dialog opened. The list must be unchanged until confirmation.
     */
    public final int position;

    public PatientQuestionnaireRemoveConfirmListener(PatientQuestionnaireSurveyFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        PatientQuestionnaireSurveyFragmentV2 f = fragment;
        int pos = position;
        f.photoList.remove(pos);
        // photoAdapter is refreshed in full so the removed photo disappears from the grid.
        f.photoAdapter.notifyDataSetChanged();
    }
}
