/*
 * Deletes one photo from the competitive-marketing fragment after the delete dialog is confirmed,
 * then refreshes the photo grid.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

public final class CompetitiveRemoveItemAction implements DeleteImageDialog.DialogConfirmCallback {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;
    public final int position;

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        int i = this.position;
        // The int argument removes by position: removing 0 from [a, b] leaves [b]. A stale
        // position past the end throws IndexOutOfBoundsException.
        fragment.photoPaths.remove(i);
        fragment.photoAdapter.notifyDataSetChanged();
    }

    public CompetitiveRemoveItemAction(CompetitiveMarketingDataCollectionFragmentV33 fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }
}
