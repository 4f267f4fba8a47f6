/*
 * A delete-icon listener for the competitive marketing screen whose handler checks only that its
 * fragment is non-null.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

import java.util.Objects;

import app.adapter.ImageGridAdapter;

public final class CompetitiveMarketingPhotoClickListener2 implements ImageGridAdapter.OnImageDeleteListener {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    public CompetitiveMarketingPhotoClickListener2(CompetitiveMarketingDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        // Throws NullPointerException for a null fragment; otherwise it returns without using the
        // position.
        Objects.requireNonNull(this.fragment);
    }
}
