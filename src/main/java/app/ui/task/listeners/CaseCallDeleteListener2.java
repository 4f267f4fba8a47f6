/*
 * Asks for confirmation before removing a photo from the case call fragment's image grid. Taps are
 * ignored while the fragment is not editable. The removal itself is left to
 * CaseCallRemoveCallback, which receives the fragment and the tapped position.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class CaseCallDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {
    private final CaseCallServiceFragment fragment;

    public CaseCallDeleteListener2(CaseCallServiceFragment fragment) { this.fragment = fragment; }

    @Override
    public void onImageDelete(int position) {
        if (!fragment.editable) return;
        DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
        dialog.confirmListener = new CaseCallRemoveCallback(fragment, position);
        dialog.show();
    }
}
