/*
 * On confirmation, removes the photo at the stored position from the fragment's first photo list
 * and refreshes its adapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.adapter.DeleteImageDialog;

public final class HospitalInventoryRemoveItemCallback implements DeleteImageDialog.DialogConfirmCallback {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;
    public final int position;

    public HospitalInventoryRemoveItemCallback(HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2, int position) {
        this.fragment = hospitalInventoryDataCollectionFragmentV2;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        // Because position is an int, this removes by index. The index must still be in range when
        // the user confirms, and the items after it shift down one place.
        fragment.photoPaths1.remove(position);
        fragment.photoAdapter1.notifyDataSetChanged();
    }
}
