/*
 * Handles the confirm button of a delete-photo dialog: the photo at the bound index leaves the
 * fragment's report list and the grid adapter is told to redraw.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;

import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

public final class BusinessChannelRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final BusinessChannelMaintenanceFragment fragment;
    public final int position;

    public BusinessChannelRemoveCallback(BusinessChannelMaintenanceFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        int position = this.position;
        // remove(int) shifts every later photo down one slot, so the whole grid is refreshed next
        // rather than a single item.
        fragment.reportPhotoList.remove(position);
        fragment.reportPhotoAdapter.notifyDataSetChanged();
    }
}
