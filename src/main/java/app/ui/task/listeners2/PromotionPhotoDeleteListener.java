/*
 * Turns a delete request on the promotion materials image grid into a confirmation dialog. It does
 * this only while the screen is editable.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * [职责]: Handle photo deletion request on image grid.
 */
public final class PromotionPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {

    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

    public PromotionPhotoDeleteListener(PromotionOfClinicalAcademicMaterialsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageDelete(int position) {
        PromotionOfClinicalAcademicMaterialsFragmentV2 f = fragment;
        // In read-only mode the request is ignored.
        if (f.isEditable) {
            DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
            // PromotionMaterialsRemoveItemCallback gets the tapped position, so confirming deletes
            // that index.
            dialog.confirmCallback = new PromotionMaterialsRemoveItemCallback(f, position);
            dialog.show();
        }
    }
}
