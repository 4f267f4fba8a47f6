/*
 * Runs when the delete dialog is confirmed: drops one entry from the fragment's uploaded images
 * and redraws the grid.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

/**
 * 照片移除回调实现
 */
public final class ClinicalPhotoRemoveConfirm implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;
    public final int position;

    public ClinicalPhotoRemoveConfirm(ClinicalAcademicInformationDisseminationFragment3V4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        final ClinicalAcademicInformationDisseminationFragment3V4 self = fragment;
        // Removes the entry at the index captured when the dialog was built. The adapter is then
        // told to refresh so the grid matches the list.
        self.uploadedImages.remove(position);
        self.imageAdapter.notifyDataSetChanged();
    }
}
