/*
 * Deletes one report photo from a business-channel maintenance fragment once the delete dialog is
 * confirmed, then redraws the photo adapter so the grid matches the list.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import app.adapter.DeleteImageDialog;

public final class BusinessChannelRemoveCallback2 implements DeleteImageDialog.DialogConfirmCallback {
    public final BusinessChannelMaintenanceFragment fragment;
    public final int position;

    public BusinessChannelRemoveCallback2(BusinessChannelMaintenanceFragment businessChannelMaintenanceFragment, int i) {
        this.fragment = businessChannelMaintenanceFragment;
        this.position = i;
    }

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        BusinessChannelMaintenanceFragment businessChannelMaintenanceFragment = this.fragment;
        int i = this.position;
        // Because position is an int, List.remove(int) removes by index, so it must lie within
        // 0..size-1 or the call throws IndexOutOfBoundsException.
        businessChannelMaintenanceFragment.reportPhotoList.remove(i);
        businessChannelMaintenanceFragment.reportPhotoAdapter.notifyDataSetChanged();
    }
}
