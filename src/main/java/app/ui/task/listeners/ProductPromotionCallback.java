/*
 * Connects image-grid clicks of a product promotion meeting fragment to that fragment, which is
 * fixed at construction.
 */
package app.ui.task.listeners;

import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v1.ProductPromotionMeetingFragment;

import java.util.Objects;

public final class ProductPromotionCallback implements ImageGridAdapter.OnImageClickListener {
    public final ProductPromotionMeetingFragment fragment;

    public ProductPromotionCallback(ProductPromotionMeetingFragment productPromotionMeetingFragment) {
        this.fragment = productPromotionMeetingFragment;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageClickListener
    public final void onImageClick(int i) {
        // The clicked index i is not read. The call first requires the stored fragment to be
        // non-null.
        Objects.requireNonNull(this.fragment);
        throw null;
    }
}
