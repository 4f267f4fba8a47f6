/*
 * Long-press handler for the clinical academic photo grid. When the fragment's allowAdd flag is
 * set, it asks for confirmation in a DeleteImageDialog. The removal itself is left to
 * ClinicalAcademicRemoveItemListener once the user confirms.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class ClinicalAcademicPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalAcademicPhotoDeleteListener(ClinicalAcademicInformationDisseminationFragment clinicalAcademicInformationDisseminationFragment) {
        this.fragment = clinicalAcademicInformationDisseminationFragment;
    }

    @Override
    public final void onImageLongClick(int i) {
        ClinicalAcademicInformationDisseminationFragment clinicalAcademicInformationDisseminationFragment = this.fragment;
        // With allowAdd false the long press is ignored and no dialog appears.
        if (clinicalAcademicInformationDisseminationFragment.allowAdd) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(clinicalAcademicInformationDisseminationFragment.getContext(), "是否要删除此照片？");
            // The pressed position i is captured now, and the callback uses it only after the user
            // confirms.
            deleteImageDialog.confirmCallback = new ClinicalAcademicRemoveItemListener(clinicalAcademicInformationDisseminationFragment, i);
            deleteImageDialog.show();
        }
    }
}
