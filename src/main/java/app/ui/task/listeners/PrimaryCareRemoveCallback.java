/*
 * Removes one attachment from the primary-care form after the user confirms in the delete dialog.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import app.adapter.DeleteImageDialog;

public final class PrimaryCareRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {

    public final PrimaryCareMaintenanceFragment fragment;
    public final int position;

    public PrimaryCareRemoveCallback(PrimaryCareMaintenanceFragment fragment, int position) {
        this.fragment = fragment;
        // The index is fixed when the dialog is built and must still match the list when the user
        // confirms.
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        PrimaryCareMaintenanceFragment f = fragment;
        // An int argument calls List.remove by index, not by value, so the entry at that position
        // is removed.
        f.attachmentPaths.remove(position);
        f.attachmentAdapter.notifyDataSetChanged();
    }
}
