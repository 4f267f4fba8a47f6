/*
 * Removes one photo from the clinical terminal maintenance fragment's photoList when the user
 * confirms the delete dialog, then redraws the picture grid.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;

public final class ClinicalTerminalRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;
    /**
     * Index into photoList fixed when the dialog was created, so it must still point at the same
     * photo when the user confirms.
     */
    public final int position;

    public ClinicalTerminalRemoveListener(ClinicalTerminalMaintenanceFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalTerminalMaintenanceFragmentV2 f = fragment;
        int position = this.position;
        f.photoList.remove(position);
        // A full refresh is used because removing an item shifts every later photo down one place.
        f.pictureAdapter.notifyDataSetChanged();
    }
}
