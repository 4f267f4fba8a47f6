/*
 * Confirmation callback for the delete dialog. Once the user accepts, it removes the entry at a
 * stored position from the V33 fragment's licensePaths and refreshes licenseAdapter.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import app.adapter.DeleteImageDialog;

public final class CompetitiveMarketingPhotoRemover implements DeleteImageDialog.DialogConfirmCallback {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;
    /**
     * Index captured when the dialog was opened. If the list changes before the user confirms, it
     * points at whatever entry now sits there.
     */
    public final int position;

    public CompetitiveMarketingPhotoRemover(CompetitiveMarketingDataCollectionFragmentV33 competitiveMarketingDataCollectionFragmentV33, int i) {
        this.fragment = competitiveMarketingDataCollectionFragmentV33;
        this.position = i;
    }

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        CompetitiveMarketingDataCollectionFragmentV33 competitiveMarketingDataCollectionFragmentV33 = this.fragment;
        int i = this.position;
        competitiveMarketingDataCollectionFragmentV33.licensePaths.remove(i);
        // Notifying after the removal makes the grid rebind against the shorter list.
        competitiveMarketingDataCollectionFragmentV33.licenseAdapter.notifyDataSetChanged();
    }
}
