/*
 * Implements the image-click callback for ProductPromotionMeetingFragment's grid. onImageClick
 * checks the fragment with Objects.requireNonNull and then throws, so no call ever returns
 * normally.
 */
package app.ui.task.listeners;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v1.ProductPromotionMeetingFragment;

import java.util.Objects;

public final class ProductPromotionItemClickListener implements ImageGridAdapter.OnImageClickListener {

    public final ProductPromotionMeetingFragment fragment;

    @Override
    public final void onImageClick(int i) {
        Objects.requireNonNull(this.fragment);
        throw null;
    }

    public ProductPromotionItemClickListener(
            ProductPromotionMeetingFragment fragment) {
        this.fragment = fragment;
    }
}
