/*
 * Deletes one photo from the hospital inventory screen's photoPaths after the user confirms.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * [职责]: Handle confirm dialog for removing a photo from inventory.
 */
public final class HospitalInventoryRemoveConfirmListener implements DeleteImageDialog.DialogConfirmCallback {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;
    /**
     * Index fixed at dialog creation. It must still point at the same photo when confirmed.
     */
    public final int position;

    public HospitalInventoryRemoveConfirmListener(HospitalInventoryDataCollectionFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        HospitalInventoryDataCollectionFragmentV2 f = fragment;
        int pos = position;
        f.photoPaths.remove(pos);
        // photoAdapter1 is refreshed in full so the grid drops the removed photo.
        f.photoAdapter1.notifyDataSetChanged();
    }
}
