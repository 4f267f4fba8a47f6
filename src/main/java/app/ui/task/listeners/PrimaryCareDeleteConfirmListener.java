/*
 * Deletes a photo on the primary care screen once the user confirms. It removes the path at the
 * captured position from photoPaths and tells photoAdapter to redraw.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

public final class PrimaryCareDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final PrimaryCareMaintenanceFragment fragment;
    public final int position;

    public PrimaryCareDeleteConfirmListener(PrimaryCareMaintenanceFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        PrimaryCareMaintenanceFragment fragment = this.fragment;
        int position = this.position;
        // The position was fixed when the dialog was created, so photoPaths must not shift before
        // confirmation.
        fragment.photoPaths.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
