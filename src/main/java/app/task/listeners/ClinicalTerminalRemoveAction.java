/*
 * Runs when the delete-image dialog is confirmed. It removes the report photo at the position
 * captured when the dialog was built, then tells the adapter to redraw.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

public final class ClinicalTerminalRemoveAction implements DeleteImageDialog.DialogConfirmCallback {
    public ClinicalTerminalRemoveAction(ClinicalTerminalMaintenanceFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public final ClinicalTerminalMaintenanceFragmentV3 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        fragment.reportPhotos.remove(position);
        // The adapter is notified only after the removal, so the redraw uses the shortened list.
        fragment.reportPhotoAdapter.notifyDataSetChanged();
    }
}
