/*
 * Removes one attachment path from a business-channel maintenance fragment when the delete dialog
 * is confirmed, then refreshes the attachment list.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;

public final class BusinessChannelRemoveCallback2 implements DeleteImageDialog.DialogConfirmCallback {
    public final BusinessChannelMaintenanceFragmentV2 fragment;
    public final int position;

    public BusinessChannelRemoveCallback2(BusinessChannelMaintenanceFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
        int position = this.position;
        // Removing shifts every later path down by one, so the full data-set notification is
        // needed to redraw all rows with their new positions.
        fragment.attachmentPaths.remove(position);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
