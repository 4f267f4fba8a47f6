/*
 * Removes one photo from the hospital inventory form after the user confirms a delete dialog. It
 * drops the path at the stored index from selectedPhotoPaths and refreshes photoAdapter so the
 * grid matches the list.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import app.adapter.DeleteImageDialog;

public final class HospitalInventoryRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final HospitalInventoryDataCollectionFragment fragment;
    public final int position;

    public HospitalInventoryRemoveListener(HospitalInventoryDataCollectionFragment hospitalInventoryDataCollectionFragment, int i) {
        this.fragment = hospitalInventoryDataCollectionFragment;
        this.position = i;
    }

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        HospitalInventoryDataCollectionFragment hospitalInventoryDataCollectionFragment = this.fragment;
        int i = this.position;
        // The index is fixed when the callback is built, so the list must not shrink below it
        // before confirmation.
        hospitalInventoryDataCollectionFragment.selectedPhotoPaths.remove(i);
        hospitalInventoryDataCollectionFragment.photoAdapter.notifyDataSetChanged();
    }
}
