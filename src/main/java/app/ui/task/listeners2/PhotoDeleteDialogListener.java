/*
 * On a delete tap in the patient questionnaire photo grid, shows a confirmation dialog when the
 * fragment is editable; the removal itself happens only in PatientSurveyRemoveListener when the
 * user confirms.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 删除照片弹窗
 */
public final class PhotoDeleteDialogListener implements ImageGridAdapter.OnImageDeleteListener {
    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PhotoDeleteDialogListener(PatientQuestionnaireSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageDelete(int p) {
        PatientQuestionnaireSurveyFragmentV2 self = this.fragment;
        // In read-only mode the tap is ignored and no dialog appears.
        if (self.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(self.getContext(), "是否要删除此照片？");
            // The tapped index p is fixed here, when the dialog is created.
            deleteImageDialog.confirmCallback = new PatientSurveyRemoveListener(self, p);
            deleteImageDialog.show();
        }
    }
}
