/*
 * When a photo's delete action fires in an editable case-call form, opens a confirmation dialog
 * whose confirm callback, an ImageRemoveCallback, receives the fragment and the photo position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class CaseCallPhotoDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {

    public final CaseCallServiceFragmentV2 fragment;

    public CaseCallPhotoDeleteListener2(CaseCallServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        CaseCallServiceFragmentV2 fragment = this.fragment;
        // Nothing happens when the form is not editable.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new ImageRemoveCallback(fragment, position);
            dialog.show();
        }
    }
}
