/*
 * Deletes one selected photo path from the hospital inventory fragment after the user confirms in
 * the delete dialog. It then refreshes the photo adapter so the grid redraws.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

public final class HospitalInventoryItemRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final HospitalInventoryDataCollectionFragment fragment;
    public final int position;

    public HospitalInventoryItemRemoveCallback(HospitalInventoryDataCollectionFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        HospitalInventoryDataCollectionFragment fragment = this.fragment;
        int position = this.position;
        // The position is captured at construction, so selectedPhotoPaths must not shift between
        // opening the dialog and confirming.
        fragment.selectedPhotoPaths.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
