/*
 * Turns a long press on a photo tile of the primary drugs form into a delete confirmation dialog.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

/**
 * PrimaryDrugsDataCollectionFragmentV3 照片框删除图片监听
 */
public final class PrimaryDrugsPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsPhotoDeleteListener(final PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(final int position) {
        final PrimaryDrugsDataCollectionFragmentV3 fragment = this.fragment;
        // The dialog opens only while editable is true. Otherwise the long press does nothing.
        if (fragment.editable) {
            final DeleteImageDialog data = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // PrimaryDrugsRemoveCallback is bound to the pressed position and set on the dialog
            // before show, so it is in place before the user can confirm.
            data.confirmCallback = new PrimaryDrugsRemoveCallback(fragment, position);
            data.show();
        }
    }
}
