/*
 * Turns a long press on a photo in the case call fragment's grid into a delete confirmation
 * dialog, passing the pressed index on to its confirm callback.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class CaseCallPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {

    public final CaseCallServiceFragmentV2 fragment;

    public CaseCallPhotoDeleteListener(CaseCallServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int index) {
        CaseCallServiceFragmentV2 target = this.fragment;
        // Read-only fragments ignore the long press entirely, and no dialog is built.
        if (target.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(target.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new CaseCallRemoveConfirmListener(target, index);
            dialog.show();
        }
    }
}
