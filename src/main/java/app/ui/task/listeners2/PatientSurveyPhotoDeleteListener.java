/*
 * On a long press of a photo, asks for delete confirmation, but only while the fragment is
 * editable. The index goes to a PatientQuestionnaireRemoveConfirmListener that acts only if the
 * dialog is confirmed.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PatientSurveyPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {

    @Override
    public final void onImageLongClick(int index) {
        // With editable false the long press does nothing and no dialog is created.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new PatientQuestionnaireRemoveConfirmListener(fragment, index);
            deleteImageDialog.show();
        }
    }

    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientSurveyPhotoDeleteListener(PatientQuestionnaireSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
