/*
 * Confirm action for deleting a photo from a case call service form: it removes the path at the
 * stored position from picturePaths and tells photoAdapter to redraw.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

public final class CaseCallDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final CaseCallServiceFragmentV3 fragment;
    public final int position;

    public CaseCallDeleteCallback(CaseCallServiceFragmentV3 caseCallServiceFragmentV3, int i) {
        this.fragment = caseCallServiceFragmentV3;
        this.position = i;
    }

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        CaseCallServiceFragmentV3 fragment = this.fragment;
        int position = this.position;
        // The position is captured when the dialog opens, so it must still index the same photo
        // when the user confirms.
        fragment.picturePaths.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
