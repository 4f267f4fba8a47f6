/*
 * Deletes the image at a stored index from a case-call fragment's imagePaths when the delete
 * dialog is confirmed, then refreshes imageAdapter.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import app.adapter.DeleteImageDialog;

public final class CaseCallRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final CaseCallServiceFragment fragment;
    public final int position;

    public CaseCallRemoveCallback(CaseCallServiceFragment caseCallServiceFragment, int i) {
        this.fragment = caseCallServiceFragment;
        this.position = i;
    }

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        CaseCallServiceFragment caseCallServiceFragment = this.fragment;
        int i = this.position;
        // This removes by index. Notifying right after it keeps the adapter from drawing an entry
        // that is no longer in the list.
        caseCallServiceFragment.imagePaths.remove(i);
        caseCallServiceFragment.imageAdapter.notifyDataSetChanged();
    }
}
