package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

/**
 * Confirm action of the photo delete dialog. It removes the photo at the position captured when
 * the dialog was created.
 */
public final class ClinicalTerminalDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;
    public final int position;

    public ClinicalTerminalDeleteCallback(ClinicalTerminalMaintenanceFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        int position = this.position;
        // position is an int, so this removes by index. It must still be inside sitePhotos, or
        // remove throws IndexOutOfBoundsException.
        fragment.sitePhotos.remove(position);
        fragment.sitePhotoAdapter.notifyDataSetChanged();
    }
}
