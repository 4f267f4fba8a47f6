/*
 * Deletes one photo from the business channel maintenance fragment once the user confirms the
 * delete dialog. The fragment and the tapped index are captured when the dialog is built, and
 * onConfirm acts on them later.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

public final class BusinessChannelRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final BusinessChannelMaintenanceFragmentV3 fragment;
    public final int position;
    public BusinessChannelRemoveCallback(final BusinessChannelMaintenanceFragmentV3 fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public final void onConfirm() {
        final BusinessChannelMaintenanceFragmentV3 fragment= this.fragment;final int position = this.position;
        // Removes by index, so position must still point at the same photo when the user confirms.
        // The adapter refresh after it makes the grid drop that tile.
        fragment.photoPaths.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
