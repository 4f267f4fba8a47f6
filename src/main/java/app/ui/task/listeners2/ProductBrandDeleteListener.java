/*
 * Runs when the user confirms a photo deletion on the product and brand promotion form. It removes
 * the entry at the captured position from imagePaths and asks the adapter to redraw the grid.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import app.adapter.DeleteImageDialog;

public final class ProductBrandDeleteListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;
    /**
     * Captured when the confirmation dialog is built, so it must still match the same photo when
     * onConfirm runs.
     */
    public final int position;

    public ProductBrandDeleteListener(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment = this.fragment;
        int position = this.position;
        fragment.imagePaths.remove(position);
        // Without this refresh the grid would still display the removed image.
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
