/*
 * Confirm action for deleting one business-channel photo. It removes the entry at the stored
 * position from photoPaths and refreshes photoAdapter. The position is fixed when the callback is
 * built, so it must still be a valid index when the user confirms, or remove throws
 * IndexOutOfBoundsException.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

import app.adapter.DeleteImageDialog;

public final class RemovePhotoCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final BusinessChannelMaintenanceFragmentV3 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        int position = this.position;
        // Because position is an int, remove works by index: position 2 drops the third path.
        fragment.photoPaths.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }

    public RemovePhotoCallback(BusinessChannelMaintenanceFragmentV3 businessChannelMaintenanceFragmentV3, int i) {
        this.fragment = businessChannelMaintenanceFragmentV3;
        this.position = i;
    }
}
