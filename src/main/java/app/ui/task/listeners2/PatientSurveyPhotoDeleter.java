/*
 * Asks for confirmation before deleting a photo from the patient questionnaire image grid after a
 * long press. Only when the fragment's editable flag is set does it show a DeleteImageDialog;
 * otherwise the press is ignored. The dialog's confirm callback is a
 * PatientSurveyDeleteConfirmListener that carries the fragment and the pressed position.
 */
package app.ui.task.listeners2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

public final class PatientSurveyPhotoDeleter implements ImageGridAdapter.OnImageLongClickListener {
    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientSurveyPhotoDeleter(PatientQuestionnaireSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        PatientQuestionnaireSurveyFragmentV2 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new PatientSurveyDeleteConfirmListener(fragment, position);
            dialog.show();
        }
    }
}
