/*
 * Runs when photo deletion is confirmed on the business channel screen: the photo at the captured
 * position is removed from singlePhotoPaths and the grid is refreshed.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

public final class ItemRemovalCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final BusinessChannelMaintenanceFragmentV3 fragment;
    public final int position;

    public ItemRemovalCallback(BusinessChannelMaintenanceFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // position is fixed when the callback is built, so it must still point at the intended
        // photo when confirm is tapped.
        fragment.singlePhotoPaths.remove(position);
        // Without this call the grid would keep drawing the removed photo.
        fragment.singlePhotoAdapter.notifyDataSetChanged();
    }
}
