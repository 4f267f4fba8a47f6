/*
 * Confirm callback for a delete-image dialog. It removes the image at the position fixed at
 * construction from the fragment's selectImgs and then refreshes the grid.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

public final class ClinicalAcademicRemoveListener implements DeleteImageDialog.DialogConfirmCallback {

    public final ClinicalAcademicInformationDisseminationFragment2 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        ClinicalAcademicInformationDisseminationFragment2 fragment = this.fragment;
        int i = this.position;
        // The position was captured when the dialog opened, so it must still point at the same
        // image when the user confirms.
        fragment.selectImgs.remove(i);
        fragment.imageGridAdapter.notifyDataSetChanged();
    }

    public ClinicalAcademicRemoveListener(
            ClinicalAcademicInformationDisseminationFragment2 fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }
}
