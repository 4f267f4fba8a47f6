/*
 * Turns a long press on a photo in the case-call service grid into a delete prompt, with the
 * pressed position captured in CaseCallRemoveItemAction.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class CaseCallPhotoDeleter implements ImageGridAdapter.OnImageLongClickListener {
    public final CaseCallServiceFragmentV3 fragment;

    public CaseCallPhotoDeleter(CaseCallServiceFragmentV3 caseCallServiceFragmentV3) {
        this.fragment = caseCallServiceFragmentV3;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageLongClickListener
    public final void onImageLongClick(int i) {
        CaseCallServiceFragmentV3 caseCallServiceFragmentV3 = this.fragment;
        // Long presses on a fragment that is not editable do nothing.
        if (caseCallServiceFragmentV3.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(caseCallServiceFragmentV3.getContext(), "是否要删除此照片？");
            // The position is bound into the action now, and nothing is removed until the user
            // confirms in the dialog.
            deleteImageDialog.confirmCallback = new CaseCallRemoveItemAction(caseCallServiceFragmentV3, i);
            deleteImageDialog.show();
        }
    }
}
