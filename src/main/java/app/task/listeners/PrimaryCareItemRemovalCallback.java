/*
 * Runs when photo deletion is confirmed on the primary care screen: it removes the photo at the
 * captured position from photoList and then refreshes the grid.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

public final class PrimaryCareItemRemovalCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final PrimaryCareMaintenanceFragmentV3 fragment;
    public final int position;

    public PrimaryCareItemRemovalCallback(PrimaryCareMaintenanceFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // position was fixed when the dialog opened, so the list must not have changed in between.
        fragment.photoList.remove(position);
        // Refreshing the adapter afterwards keeps the grid in step with photoList.
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
