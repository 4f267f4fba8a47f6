/*
 * Asks for confirmation before deleting a photo from the patient questionnaire image grid, and
 * only while the fragment is editable.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final PatientQuestionnaireSurveyFragment fragment;

    public PhotoDeleteListener(PatientQuestionnaireSurveyFragment patientQuestionnaireSurveyFragment) {
        this.fragment = patientQuestionnaireSurveyFragment;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageDeleteListener
    public final void onImageDelete(int i) {
        PatientQuestionnaireSurveyFragment patientQuestionnaireSurveyFragment = this.fragment;
        // When the fragment is not editable, the delete tap is ignored and no dialog appears.
        if (patientQuestionnaireSurveyFragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(patientQuestionnaireSurveyFragment.getContext(), "是否要删除此照片？");
            // The callback captures the fragment and the tapped index. The removal therefore acts
            // on the position as it was when the dialog opened, not when it is confirmed.
            deleteImageDialog.confirmCallback = new PatientQuestionnaireRemoveCallback2(patientQuestionnaireSurveyFragment, i);
            deleteImageDialog.show();
        }
    }
}
