/*
 * Confirm callback that deletes one attachment. It removes the entry at the captured index from
 * attachmentPaths and refreshes attachmentAdapter so the grid redraws.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import app.adapter.DeleteImageDialog;

public final class PrimaryCareDeleteListener implements DeleteImageDialog.DialogConfirmCallback {
    public final PrimaryCareMaintenanceFragment fragment;
    public final int position;

    public PrimaryCareDeleteListener(PrimaryCareMaintenanceFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        PrimaryCareMaintenanceFragment fragment = this.fragment;
        // The captured index is used as is, so it has to match the list at the moment the user
        // confirms.
        fragment.attachmentPaths.remove(position);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
