/*
 * Handles a delete tap on a patient questionnaire photo. In edit mode it opens a confirmation
 * dialog, and the dialog's confirm callback is built with the fragment and the tapped position.
 */
package app.ui.task.listeners2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

/**
 * @ClassName PatientPhotoDeleteListener
 * @Description Asks for confirmation before a photo of the patient questionnaire is deleted.
 */
public final class PatientPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {

    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientPhotoDeleteListener(PatientQuestionnaireSurveyFragmentV2 fragment) {this.fragment = fragment;}

    @Override
    public final void onImageDelete(int position) {
        PatientQuestionnaireSurveyFragmentV2 fragment = this.fragment;
        // A read-only form ignores the tap, so no dialog appears and no photo is removed.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new PatientSurveyPhotoDeleteConfirm(fragment, position);
            deleteImageDialog.show();
        }
    }
}
