/*
 * Holds the fragment and a grid index captured when the dialog is built, and uses them only in
 * onConfirm.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * Runs on confirm and drops one photo from the primary care attachment grid.
 */
public final class PrimaryCareRemoveItemCallback implements DeleteImageDialog.DialogConfirmCallback {

    public final PrimaryCareMaintenanceFragmentV2 fragment;
    public final int position;

    public PrimaryCareRemoveItemCallback(PrimaryCareMaintenanceFragmentV2 primaryCareMaintenanceFragmentV2, int position) {
        this.fragment = primaryCareMaintenanceFragmentV2;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        // Because position is an int, this removes by index. The index must still be valid when
        // the user confirms, and later attachments shift down by one.
        fragment.attachmentList.remove(position);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
