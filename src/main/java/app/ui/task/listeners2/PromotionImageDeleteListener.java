/*
 * Lets the user delete a promotion-material photo with a long press, but only while the fragment's
 * isEditable flag is set; otherwise the long press is ignored.
 */
package app.ui.task.listeners2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

public final class PromotionImageDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

    @Override
    public final void onImageLongClick(int i) {
        PromotionOfClinicalAcademicMaterialsFragmentV2 fragment = this.fragment;
        if (fragment.isEditable) {
            // Nothing is removed here. The pressed position is captured in a
            // PromotionRemoveConfirmListener, which the dialog calls from its confirm action.
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new PromotionRemoveConfirmListener(fragment, i);
            deleteImageDialog.show();
        }
    }

    public PromotionImageDeleteListener(PromotionOfClinicalAcademicMaterialsFragmentV2 promotionOfClinicalAcademicMaterialsFragmentV2) {
        this.fragment = promotionOfClinicalAcademicMaterialsFragmentV2;
    }
}
