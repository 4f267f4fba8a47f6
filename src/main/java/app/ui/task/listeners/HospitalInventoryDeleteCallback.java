/*
 * Confirms a delete from DeleteImageDialog by removing, from selectedAttachmentPaths, the path at
 * the position captured when this callback was built, then refreshing attachmentAdapter.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import app.adapter.DeleteImageDialog;

public final class HospitalInventoryDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {

    public final HospitalInventoryDataCollectionFragment fragment;

    public final int position;

    public HospitalInventoryDeleteCallback(HospitalInventoryDataCollectionFragment f, int i) {
        this.fragment = f;
        this.position = i;
    }

    @Override
    public final void onConfirm() {
        HospitalInventoryDataCollectionFragment f = this.fragment;
        int i = position;
        // The position is fixed at creation, so the list must not change between showing the
        // dialog and confirming; an out-of-range index throws.
        f.selectedAttachmentPaths.remove(i);
        f.attachmentAdapter.notifyDataSetChanged();
    }
}
