/*
 * Deletes one picked attachment from the hospital inventory fragment after the user confirms the
 * delete dialog. It uses the fragment and index captured when the dialog was built.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

public final class HospitalAttachmentRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;
    public final int position;
    public HospitalAttachmentRemoveCallback(final HospitalInventoryDataCollectionFragmentV3 fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public final void onConfirm() {
        final HospitalInventoryDataCollectionFragmentV3 fragment= this.fragment;final int position = this.position;
        // Removal is by index, so position must still match the tapped attachment. The adapter
        // refresh after it redraws the grid without that entry.
        fragment.pickedAttachments.remove(position);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
