/*
 * Once the user confirms, removes the photo path at a stored position from the primary care
 * fragment's photoPaths and refreshes photoAdapter.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

// Deletion confirmation callback for photo removal
public final class PrimaryCarePhotoDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final PrimaryCareMaintenanceFragment fragment;
    public final int position;

    public PrimaryCarePhotoDeleteConfirmListener(PrimaryCareMaintenanceFragment fragment1, int position1) {
        fragment = fragment1;
        position = position1;
    }

    @Override
    public final void onConfirm() {
        PrimaryCareMaintenanceFragment fragment1 = fragment;
        int position1 = position;
        // The position was fixed when this callback was created, so it must still be in range for
        // photoPaths when confirmation happens.
        fragment1.photoPaths.remove(position1);
        // The adapter is refreshed only after the removal, so the grid is redrawn from the
        // shortened list.
        fragment1.photoAdapter.notifyDataSetChanged();
    }
}
