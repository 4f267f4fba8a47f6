/*
 * Handles a tap on a photo's delete control in CommonUploadTasksFragment. It opens a confirmation
 * dialog only while the fragment is editable. Confirming hands the tapped position to
 * UploadFileRemoveCallback.
 */
package app.task.listener;

import com.zenvira.tender.ui.task.CommonUploadTasksFragment;
import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 照片删除确认监听
 *
 */
public final class DeletePhotoConfirmListener implements ImageGridAdapter.OnImageDeleteListener {

    public final CommonUploadTasksFragment fragment;

    public DeletePhotoConfirmListener(CommonUploadTasksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The position is captured now, so the callback removes the item that was tapped when
            // the dialog opened.
            dialog.onConfirmListener = new UploadFileRemoveCallback(fragment, position);
            dialog.show();
        }
    }
}
