/*
 * Confirm action for deleting one clinical terminal report photo. It removes the entry at the
 * stored position from reportPhotos and then refreshes reportPhotoAdapter so the grid matches the
 * list.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import app.adapter.DeleteImageDialog;

public final class RemoveTerminalCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        int position = this.position;
        // remove(int) works by index, so position 0 drops the first photo. An index that is no
        // longer in range throws IndexOutOfBoundsException.
        fragment.reportPhotos.remove(position);
        fragment.reportPhotoAdapter.notifyDataSetChanged();
    }

    public RemoveTerminalCallback(ClinicalTerminalMaintenanceFragmentV3 clinicalTerminalMaintenanceFragmentV3, int i) {
        this.fragment = clinicalTerminalMaintenanceFragmentV3;
        this.position = i;
    }
}
