/*
 * On confirmation, removes the image at the stored position from the fragment's selected paths and
 * redraws the whole image grid.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import app.adapter.DeleteImageDialog;

public final class PromotionMaterialsRemoveItemCallback implements DeleteImageDialog.DialogConfirmCallback {

    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;
    public final int position;

    public PromotionMaterialsRemoveItemCallback(PromotionOfClinicalAcademicMaterialsFragmentV2 promotionOfClinicalAcademicMaterialsFragmentV2, int position) {
        this.fragment = promotionOfClinicalAcademicMaterialsFragmentV2;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        // An int argument means removal by index. The index must be in range when the user
        // confirms, and the later paths move down one place.
        fragment.selectedPaths.remove(position);
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
