/*
 * Removes one photo after the delete dialog is confirmed, then refreshes the picture grid.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;

public final class ClinicalTerminalDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    @Override
    public final void onConfirm() {
        // position is fixed when the dialog is created, so it must still be a valid index into
        // photoList at confirm time or remove throws.
        fragment.photoList.remove(position);
        // A full refresh is used because the removal shifts the index of every later photo.
        fragment.pictureAdapter.notifyDataSetChanged();
    }

    public final ClinicalTerminalMaintenanceFragmentV2 fragment;
    public final int position;

    public ClinicalTerminalDeleteConfirmListener(ClinicalTerminalMaintenanceFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
