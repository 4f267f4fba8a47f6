/*
 * Confirm callback for DeleteImageDialog that removes the entry at the captured position from the
 * fragment's photoList and then refreshes photoAdapter in full.
 */
package app.task.listener;

import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import app.adapter.DeleteImageDialog;

public final class UploadImageRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final CommonUploadTasksFragment fragment;
    /**
     * The index is fixed at construction, so photoList must still hold an entry there when the
     * dialog is confirmed.
     */
    public final int position;

    @Override
    public final void onConfirm() {
        CommonUploadTasksFragment fragment = this.fragment;
        int p = this.position;
        fragment.photoList.remove(p);
        fragment.photoAdapter.notifyDataSetChanged();
    }

    public UploadImageRemoveCallback(CommonUploadTasksFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
