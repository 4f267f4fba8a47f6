/*
 * Removes one photo from the third photo list of the hospital inventory form when the delete
 * dialog is confirmed, then refreshes that list's adapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.adapter.DeleteImageDialog;

public final class HospitalInventoryRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;
    /**
     * Index into photoPaths3 captured when the dialog was shown; it must still match the intended
     * photo on confirm.
     */
    public final int position;

    public HospitalInventoryRemoveListener(HospitalInventoryDataCollectionFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        HospitalInventoryDataCollectionFragmentV2 f = fragment;
        int position = this.position;
        f.photoPaths3.remove(position);
        // Only photoAdapter3 is refreshed, because only its backing list changed.
        f.photoAdapter3.notifyDataSetChanged();
    }
}
