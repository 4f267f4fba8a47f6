/*
 * On a long press in the patient questionnaire photo grid, shows a delete confirmation dialog, but
 * only while the fragment is editable. The dialog's confirm action is a
 * PatientQuestionnaireRemoveListener for that item.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

public final class PatientSurveyPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientSurveyPhotoDeleteListener(PatientQuestionnaireSurveyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onImageLongClick(int item) {
        PatientQuestionnaireSurveyFragment fragment1 = fragment;
        // When editable is false, the long press is ignored and no dialog appears.
        if (fragment1.editable) {
            DeleteImageDialog deleteDialog = new DeleteImageDialog(fragment1.getContext(), "是否要删除此照片？");
            // The pressed position is captured now; the remove listener runs only if the user
            // confirms.
            deleteDialog.confirmCallback = new PatientQuestionnaireRemoveListener(fragment1, item);
            deleteDialog.show();
        }
    }
}
