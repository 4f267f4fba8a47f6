/*
 * Confirm action of the delete-image dialog on the case-call fragment. It removes the photo at the
 * position captured at construction from photoPaths and refreshes the adapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import app.adapter.DeleteImageDialog.DialogConfirmCallback;

public final class ImageRemoveCallback implements DialogConfirmCallback {

    public final CaseCallServiceFragmentV2 fragment;
    public final int position;


    @Override
    public final void onConfirm() {
        CaseCallServiceFragmentV2 fragment = this.fragment;
        int i = this.position;
        // position is fixed when the dialog is built, so it must still be a valid index into
        // photoPaths when the user confirms.
        fragment.photoPaths.remove(i);
        // A full refresh keeps the grid aligned with the shortened list.
        fragment.adapter.notifyDataSetChanged();
    }

    public ImageRemoveCallback(CaseCallServiceFragmentV2 caseCallServiceFragmentV2, int i) {
        this.fragment = caseCallServiceFragmentV2;
        this.position = i;
    }
}
