/*
 * Confirm action for the delete dialog: removes the stored position from the fragment's photoList
 * and refreshes photoAdapter.
 */
package app.task.listener;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

public final class PhotoRemovedCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final CommonUploadTasksFragment fragment;
    public final int position;

    public PhotoRemovedCallback(CommonUploadTasksFragment commonUploadTasksFragment, int position) {
        this.fragment = commonUploadTasksFragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        CommonUploadTasksFragment commonUploadTasksFragment = this.fragment;
        // position was captured when the dialog was built, so it must still match the list when
        // the user confirms.
        commonUploadTasksFragment.photoList.remove(this.position);
        // The whole grid is redrawn so later items shift into the freed slot.
        commonUploadTasksFragment.photoAdapter.notifyDataSetChanged();
    }
}
