/*
 * Removes one attachment path from the inventory fragment's list once the user confirms the delete
 * dialog, then refreshes the attachment adapter.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import app.adapter.DeleteImageDialog;

public final class InventoryItemRemovalCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final HospitalInventoryDataCollectionFragment fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        HospitalInventoryDataCollectionFragment dataCollectionFragment = this.fragment;
        // Removes by index; the position is fixed when the callback is built, so it must still
        // point at the same item when the user confirms.
        dataCollectionFragment.selectedAttachmentPaths.remove(this.position);
        dataCollectionFragment.attachmentAdapter.notifyDataSetChanged();
    }

    public InventoryItemRemovalCallback(HospitalInventoryDataCollectionFragment hospitalInventoryDataCollectionFragment, int i) {
        this.fragment = hospitalInventoryDataCollectionFragment;
        this.position = i;
    }
}
