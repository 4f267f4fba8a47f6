/*
 * Once the user confirms, removes the entry at a stored position from the terminal maintenance
 * fragment's reportPathList and refreshes reportAdapter.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

/**
 * Confirmation handler for terminal maintenance photo deletion.
 */
public final class TerminalPhotoDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalTerminalMaintenanceFragment fragment;
    public final int position;

    public TerminalPhotoDeleteConfirmListener(ClinicalTerminalMaintenanceFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalTerminalMaintenanceFragment frg = this.fragment;
        int pos = this.position;
        // The stored position has to stay within reportPathList's bounds until confirmation,
        // because the list is indexed only at that point.
        frg.reportPathList.remove(pos);
        // reportAdapter is notified after the removal, so it rebinds against the shorter list.
        frg.reportAdapter.notifyDataSetChanged();
    }
}
