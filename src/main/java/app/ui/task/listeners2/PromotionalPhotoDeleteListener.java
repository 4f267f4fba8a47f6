/*
 * Handles a delete tap on a promotional photo in the image grid by asking for confirmation first.
 * The tap is ignored when the fragment is not editable.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 产品品牌推广活动 删除照片监听器
 */
public final class PromotionalPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {

    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

    public PromotionalPhotoDeleteListener(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The confirm callback gets the fragment and the tapped position, so
            // ProductBrandDeleteListener decides what happens to that exact photo once the user
            // confirms.
            dialog.confirmCallback = new ProductBrandDeleteListener(
                    fragment, position
            );
            dialog.show();
        }
    }
}
