/*
 * Runs when the user confirms the delete dialog: it removes the video at the stored position from
 * pickedVideos and redraws the whole videoAdapter list.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

public final class HospitalInventoryDeleteCallback2 implements DeleteImageDialog.DialogConfirmCallback {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;
    public final int position;

    public HospitalInventoryDeleteCallback2(HospitalInventoryDataCollectionFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        int position = this.position;
        // An int position makes this a removal by index, so it must still lie inside pickedVideos
        // or IndexOutOfBoundsException is thrown.
        fragment.pickedVideos.remove(position);
        fragment.videoAdapter.notifyDataSetChanged();
    }
}
