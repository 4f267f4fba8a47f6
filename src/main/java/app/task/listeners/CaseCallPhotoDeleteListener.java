/*
 * Turns a delete tap on an image grid tile in the case-call fragment into a confirmation dialog.
 * The tapped position is handed to CaseCallDeleteCallback, which acts only after the user
 * confirms.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

public final class CaseCallPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final CaseCallServiceFragmentV3 fragment;

    @Override
    public final void onImageDelete(int position) {
        CaseCallServiceFragmentV3 fragment = this.fragment;
        // When the fragment is not editable the tap is ignored and no dialog appears.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The callback captures the position now, at tap time, rather than when the user
            // confirms.
            dialog.confirmCallback = new CaseCallDeleteCallback(fragment, position);
            dialog.show();
        }
    }

    public CaseCallPhotoDeleteListener(CaseCallServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
