/*
 * Removes one photo from a hospital inventory fragment's photoPaths2 when a delete dialog is
 * confirmed, then makes photoAdapter2 redraw.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.adapter.DeleteImageDialog;

public final class HospitalInventoryDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;
    /**
     * Position captured when the dialog was built. onConfirm removes the entry at this position,
     * so the position must still point to the intended photo when the user confirms.
     */
    public final int position;

    public HospitalInventoryDeleteConfirmListener(HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2, int i) {
        this.fragment = hospitalInventoryDataCollectionFragmentV2;
        this.position = i;
    }

    @Override
    public final void onConfirm() {
        HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2 = this.fragment;
        int i = this.position;
        hospitalInventoryDataCollectionFragmentV2.photoPaths2.remove(i);
        hospitalInventoryDataCollectionFragmentV2.photoAdapter2.notifyDataSetChanged();
    }
}
