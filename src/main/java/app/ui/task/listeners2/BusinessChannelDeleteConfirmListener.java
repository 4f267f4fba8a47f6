/*
 * Deletes one attachment once the user confirms: the confirm callback drops the entry at the
 * stored position from the fragment's attachment paths and refreshes the attachment grid.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;

public final class BusinessChannelDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {

    public final BusinessChannelMaintenanceFragmentV2 fragment;
    public final int position;

    public BusinessChannelDeleteConfirmListener(BusinessChannelMaintenanceFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
        int position = this.position;
        // The position was fixed when this callback was built, so it must still index the same
        // attachment when the user confirms.
        fragment.attachmentPaths.remove(position);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
