/*
 * Deletes one photo from the case-call fragment once the user confirms the delete dialog, then
 * redraws the photo grid.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

public final class CaseCallRemoveItemAction implements DeleteImageDialog.DialogConfirmCallback {
    public final CaseCallServiceFragmentV3 fragment;
    public final int position;

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        CaseCallServiceFragmentV3 fragment = this.fragment;
        int i = this.position;
        // Removes by the index captured at construction, so that index must still be in range:
        // deleting 1 from [a, b, c] leaves [a, c].
        fragment.picturePaths.remove(i);
        fragment.photoAdapter.notifyDataSetChanged();
    }

    public CaseCallRemoveItemAction(CaseCallServiceFragmentV3 fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }
}
