/*
 * Confirm action for a photo-deletion dialog: on confirm it removes the entry at the stored index
 * from the fragment's site photo list, then has the adapter redraw so the grid matches the
 * shortened list.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import app.adapter.DeleteImageDialog;

public final class BusinessChannelDeleteCallback
        implements DeleteImageDialog.DialogConfirmCallback {

    public final
    BusinessChannelMaintenanceFragment fragment;

    /**
     * Index is fixed when the dialog is built, so it must still point at the same photo when the
     * user confirms.
     */
    public final int position;

    @Override
    public final void onConfirm() {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        int position = this.position;
        fragment.sitePhotoList.remove(position);
        fragment.sitePhotoAdapter.notifyDataSetChanged();
    }

    public BusinessChannelDeleteCallback(BusinessChannelMaintenanceFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
