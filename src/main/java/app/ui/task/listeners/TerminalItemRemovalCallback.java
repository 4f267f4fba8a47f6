/*
 * Removes one report path from the terminal maintenance fragment's list once the delete dialog is
 * confirmed, then refreshes the report adapter.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import app.adapter.DeleteImageDialog;

public final class TerminalItemRemovalCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalTerminalMaintenanceFragment fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        ClinicalTerminalMaintenanceFragment maintenanceFragment = this.fragment;
        // Removes by an index captured at construction, so the list must not have shifted since
        // the dialog was shown.
        maintenanceFragment.reportPathList.remove(this.position);
        maintenanceFragment.reportAdapter.notifyDataSetChanged();
    }

    public TerminalItemRemovalCallback(ClinicalTerminalMaintenanceFragment clinicalTerminalMaintenanceFragment, int i) {
        this.fragment = clinicalTerminalMaintenanceFragment;
        this.position = i;
    }
}
