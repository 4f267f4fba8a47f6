/*
 * Handles a long press on a case-call photo by asking the user to confirm deletion, but only while
 * the fragment is editable; otherwise the press is ignored.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class CaseCallDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final CaseCallServiceFragment fragment;

    public CaseCallDeleteListener(CaseCallServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(int position) {
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The callback captures this position, so the removal runs only if the user confirms
            // the dialog.
            dialog.confirmCallback = new CaseCallRemoveItemListener(fragment, position);
            dialog.show();
        }
    }
}
