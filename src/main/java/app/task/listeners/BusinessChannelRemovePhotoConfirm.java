/*
 * Confirm callback for the delete-photo dialog. It removes one entry from the fragment's
 * singlePhotoPaths and redraws singlePhotoAdapter so the grid reflects the removal.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;

import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

public final class BusinessChannelRemovePhotoConfirm implements DeleteImageDialog.DialogConfirmCallback {
    public final BusinessChannelMaintenanceFragmentV3 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        int position = this.position;
        // The position is fixed when the dialog is built, so it must still index the same photo
        // when the user confirms. List.remove(int) throws if the index is out of range.
        fragment.singlePhotoPaths.remove(position);
        fragment.singlePhotoAdapter.notifyDataSetChanged();
    }

    public BusinessChannelRemovePhotoConfirm(BusinessChannelMaintenanceFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
