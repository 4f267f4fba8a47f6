/*
 * Holds the fragment and the grid index chosen when the delete dialog was created, and acts on
 * them only when onConfirm runs.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

/**
 * Removes one photo from sitePhotos once the delete dialog is confirmed.
 */
public final class ClinicalTerminalRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;
    /**
     * Must still be a valid index into sitePhotos when onConfirm runs, or the removal throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public ClinicalTerminalRemoveListener(ClinicalTerminalMaintenanceFragmentV3 clinicalTerminalMaintenanceFragmentV3, int position) {
        this.fragment = clinicalTerminalMaintenanceFragmentV3;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalTerminalMaintenanceFragmentV3 clinicalTerminalMaintenanceFragmentV3 = this.fragment;
        int position = this.position;
        clinicalTerminalMaintenanceFragmentV3.sitePhotos.remove(position);
        // Later items move up one slot; for example, removing index 1 of 3 puts the old index 2 at
        // index 1, so the whole grid is rebound.
        clinicalTerminalMaintenanceFragmentV3.sitePhotoAdapter.notifyDataSetChanged();
    }
}
