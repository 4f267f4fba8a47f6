/*
 * Runs after the user confirms a delete dialog. It removes the attachment at the stored position
 * from the fragment's attachmentList and tells attachmentAdapter to redraw the whole grid.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import app.adapter.DeleteImageDialog;

public final class PatientQuestionnaireRemoveCallback2 implements DeleteImageDialog.DialogConfirmCallback {
    private final PatientQuestionnaireSurveyFragment fragment;
    private final int position;

    public PatientQuestionnaireRemoveCallback2(PatientQuestionnaireSurveyFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // position was fixed when the dialog was created and must still be a valid index into
        // attachmentList at confirmation time.
        fragment.attachmentList.remove(position);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
