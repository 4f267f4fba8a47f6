/*
 * Handles a delete tap on an image in the grid. When the form is editable, it shows a confirmation
 * dialog and gives the tapped position to PhotoDeleteConfirmListener, which runs only when the
 * user confirms.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

public final class ClinicalAcademicDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    @Override
    public final void onImageDelete(int i) {
        ClinicalAcademicInformationDisseminationFragment3 fragment = this.fragment;
        // While the form is read-only, taps are ignored and no dialog appears.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            PhotoDeleteConfirmListener removeCallback = new PhotoDeleteConfirmListener(fragment, i);
            // The callback is attached before show, so the dialog already has it when the user can
            // press confirm.
            deleteImageDialog.confirmCallback = removeCallback;
            deleteImageDialog.show();
        }
    }

    public ClinicalAcademicDeleteListener2(ClinicalAcademicInformationDisseminationFragment3 clinicalAcademicInformationDisseminationFragment3) {
        this.fragment = clinicalAcademicInformationDisseminationFragment3;
    }
}
