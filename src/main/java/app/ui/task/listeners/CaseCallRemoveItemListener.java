/*
 * Deletes one picked image once the delete dialog is confirmed: the entry at the stored position
 * is taken out of the fragment's imagePaths and the adapter is told to redraw.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import app.adapter.DeleteImageDialog;

public final class CaseCallRemoveItemListener implements DeleteImageDialog.DialogConfirmCallback {
    public final int position;
    public final CaseCallServiceFragment fragment;

    public CaseCallRemoveItemListener(CaseCallServiceFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        CaseCallServiceFragment fragment = this.fragment;
        fragment.imagePaths.remove(position);
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
