/*
 * Runs when the delete dialog is confirmed. It removes the photo at the position captured when the
 * dialog was built from photoPaths, then refreshes photoAdapter so the grid shows the shortened
 * list.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

public final class PrimaryDrugsRemoveAction implements DeleteImageDialog.DialogConfirmCallback {
    public PrimaryDrugsRemoveAction(PrimaryDrugsDataCollectionFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public final PrimaryDrugsDataCollectionFragmentV3 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        fragment.photoPaths.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
