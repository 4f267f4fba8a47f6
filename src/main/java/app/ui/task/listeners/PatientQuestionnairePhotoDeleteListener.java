/*
 * Delete handler for the patient questionnaire photo grid. On an editable fragment it opens a
 * confirmation DeleteImageDialog whose confirm action is a PatientQuestionnaireRemoveCallback
 * carrying the tapped position.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PatientQuestionnairePhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientQuestionnairePhotoDeleteListener(PatientQuestionnaireSurveyFragment patientQuestionnaireSurveyFragment) {
        this.fragment = patientQuestionnaireSurveyFragment;
    }

    @Override
    public final void onImageDelete(int i) {
        PatientQuestionnaireSurveyFragment patientQuestionnaireSurveyFragment = this.fragment;
        // A non-editable questionnaire ignores the delete tap and shows nothing.
        if (patientQuestionnaireSurveyFragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(patientQuestionnaireSurveyFragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new PatientQuestionnaireRemoveCallback(patientQuestionnaireSurveyFragment, i);
            // Nothing is removed until the user confirms in the dialog.
            deleteImageDialog.show();
        }
    }
}
