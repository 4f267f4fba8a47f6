/*
 * Once the delete dialog is confirmed, removes the entry at the captured position from
 * licensePaths and redraws licenseAdapter.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

public final class RemoveItemCallback2 implements DeleteImageDialog.DialogConfirmCallback {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;
    /**
     * The position is fixed at construction. Because it is an int, List.remove(int) drops by
     * index, and if the list has shrunk since, e.g. position 2 with size 2, remove throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public RemoveItemCallback2(final CompetitiveMarketingDataCollectionFragmentV33 fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        CompetitiveMarketingDataCollectionFragmentV33 host = fragment;
        int index = position;
        host.licensePaths.remove(index);
        // This refreshes every row, so the rows after the removed one shift up.
        host.licenseAdapter.notifyDataSetChanged();
    }
}
