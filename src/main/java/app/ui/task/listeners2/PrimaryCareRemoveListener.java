/*
 * Removes one photo from the primary care fragment's photoList when the delete dialog is
 * confirmed, then redraws photoAdapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;

public final class PrimaryCareRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final PrimaryCareMaintenanceFragmentV2 fragment;
    /**
     * Index into photoList fixed when the dialog was created; it must still point to that photo on
     * confirm.
     */
    public final int position;

    public PrimaryCareRemoveListener(PrimaryCareMaintenanceFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        PrimaryCareMaintenanceFragmentV2 f = fragment;
        int position = this.position;
        f.photoList.remove(position);
        f.photoAdapter.notifyDataSetChanged();
    }
}
