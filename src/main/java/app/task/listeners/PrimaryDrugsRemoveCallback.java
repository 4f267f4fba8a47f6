/*
 * Runs when the delete dialog is confirmed. It removes the photo at the stored position from
 * photoPaths and refreshes photoAdapter so the grid drops it.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

/**
 * 基层药品移除照片确认回调
 */
public final class PrimaryDrugsRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {

    public final PrimaryDrugsDataCollectionFragmentV3 fragment;
    public final int position;

    public PrimaryDrugsRemoveCallback(PrimaryDrugsDataCollectionFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The position was fixed when the dialog was created, so the list must not have shifted in
        // the meantime.
        fragment.photoPaths.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
