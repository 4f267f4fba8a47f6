/*
 * Handles a long press on a photo in the image grid by asking for confirmation in a delete dialog;
 * confirming hands the pressed position to ClinicalPhotoRemoveConfirm.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class ClinicalPhotoDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    @Override
    public final void onImageLongClick(int i) {
        // When the screen is not editable, the long press is ignored and no dialog appears.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new ClinicalPhotoRemoveConfirm(fragment, i);
            dialog.show();
        }
    }

    public ClinicalPhotoDeleteListener2(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }
}
