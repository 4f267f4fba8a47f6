/*
 * Removes one image from the product and brand fragment's image list once the user confirms the
 * delete dialog, then has the grid adapter redraw from the shortened list.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * 产品品牌 - 删除图片确认
 */
public class ProductRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    
    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;
    /**
     * Index into fragment.imagePaths taken when the dialog opened; List.remove(int) throws if it
     * is no longer in range at confirm time.
     */
    public final int position;

    public ProductRemoveCallback(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        fragment.imagePaths.remove(position);
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
