/*
 * Confirm callback for deleting a site photo in the business channel form. It removes the captured
 * position from sitePhotoList and refreshes sitePhotoAdapter.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import app.adapter.DeleteImageDialog;

public final class RemoveItemConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final BusinessChannelMaintenanceFragment fragment;
    public final int position;

    public RemoveItemConfirmListener(BusinessChannelMaintenanceFragment businessChannelMaintenanceFragment, int i) {
        this.fragment = businessChannelMaintenanceFragment;
        this.position = i;
    }

    @Override
    public final void onConfirm() {
        BusinessChannelMaintenanceFragment businessChannelMaintenanceFragment = this.fragment;
        int i = this.position;
        // The position was captured when the dialog opened and must still be within sitePhotoList,
        // otherwise remove throws IndexOutOfBoundsException.
        businessChannelMaintenanceFragment.sitePhotoList.remove(i);
        // The full refresh redraws every grid cell, so the photos after the removed one shift down
        // by one position.
        businessChannelMaintenanceFragment.sitePhotoAdapter.notifyDataSetChanged();
    }
}
