/*
 * Once the user confirms, removes the entry at a stored position from the terminal maintenance
 * fragment's photoPathList and refreshes photoAdapter.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

/**
 * Confirmation dialog handler for terminal maintenance photo deletion.
 */
public final class TerminalAlbumDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalTerminalMaintenanceFragment fragment;
    public final int position;

    public TerminalAlbumDeleteConfirmListener(ClinicalTerminalMaintenanceFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalTerminalMaintenanceFragment frg = this.fragment;
        int pos = this.position;
        // The position is the one captured at construction, so it must still be a valid index into
        // photoPathList when the user confirms.
        frg.photoPathList.remove(pos);
        // The full refresh happens after the removal, so the grid shows the list without the
        // removed entry.
        frg.photoAdapter.notifyDataSetChanged();
    }
}
