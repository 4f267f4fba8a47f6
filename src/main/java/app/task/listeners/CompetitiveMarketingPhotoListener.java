/*
 * Long-click handler for the competitive marketing photo grid whose callback does nothing, so a
 * long press on a photo there neither deletes nor opens anything.
 */
package app.task.listeners;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

public final class CompetitiveMarketingPhotoListener implements ImageGridAdapter.OnImageLongClickListener {
  public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

  public CompetitiveMarketingPhotoListener(CompetitiveMarketingDataCollectionFragmentV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onImageLongClick(int position) {
    // long clicks on photos need no action on this screen
  }
}
