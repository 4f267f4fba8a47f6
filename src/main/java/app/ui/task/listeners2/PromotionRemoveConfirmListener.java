/*
 * Deletes one image path from the promotion materials screen's selectedPaths once the user
 * confirms.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * [职责]: Handle confirm dialog for removing a photo.
 */
public final class PromotionRemoveConfirmListener implements DeleteImageDialog.DialogConfirmCallback {

    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;
    /**
     * Index captured when the dialog was created. It must still match the same image.
     */
    public final int position;

    public PromotionRemoveConfirmListener(PromotionOfClinicalAcademicMaterialsFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        PromotionOfClinicalAcademicMaterialsFragmentV2 f = fragment;
        int pos = position;
        f.selectedPaths.remove(pos);
        // imageAdapter is refreshed in full so the grid redraws without the removed image.
        f.imageAdapter.notifyDataSetChanged();
    }
}
