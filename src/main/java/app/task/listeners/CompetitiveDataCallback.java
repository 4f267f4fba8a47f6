/*
 * Image-delete listener for the competitive marketing data fragment. Its handler only requires the
 * fragment reference to be non-null.
 */
package app.task.listeners;

import java.util.Objects;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

public final class CompetitiveDataCallback implements ImageGridAdapter.OnImageDeleteListener {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    @Override
    public final void onImageDelete(final int i) {
        // Throws NullPointerException if the listener was built with a null fragment; otherwise it
        // returns without changing anything.
        Objects.requireNonNull(this.fragment);
    }

    public CompetitiveDataCallback(CompetitiveMarketingDataCollectionFragmentV3 competitiveMarketingDataCollectionFragmentV3) {
        this.fragment = competitiveMarketingDataCollectionFragmentV3;
    }
}
