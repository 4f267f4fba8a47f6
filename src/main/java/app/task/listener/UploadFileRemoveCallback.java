/*
 * Confirm callback for DeleteImageDialog that removes the entry at the captured position from the
 * fragment's samplePhotoList and then refreshes samplePhotoAdapter in full.
 */
package app.task.listener;

import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import app.adapter.DeleteImageDialog;

public final class UploadFileRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final CommonUploadTasksFragment fragment;
    /**
     * The index is fixed when the callback is built, so the list must still have an entry there
     * when the user confirms.
     */
    public final int position;

    @Override
    public final void onConfirm() {
        CommonUploadTasksFragment fragment = this.fragment;
        int p = this.position;
        fragment.samplePhotoList.remove(p);
        fragment.samplePhotoAdapter.notifyDataSetChanged();
    }

    public UploadFileRemoveCallback(CommonUploadTasksFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
