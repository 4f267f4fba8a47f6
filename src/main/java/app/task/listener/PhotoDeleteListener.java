/*
 * Handles a long press on a grid photo in CommonUploadTasksFragment. While the fragment is
 * editable, it shows a delete confirmation that passes the pressed position to
 * UploadRemoveCallback. In read-only mode it does nothing.
 */
package app.task.listener;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

/**
 * 照片删除监听
 *
 */
public final class PhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {

    public final CommonUploadTasksFragment fragment;

    public PhotoDeleteListener(CommonUploadTasksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.onConfirmListener = new UploadRemoveCallback(fragment, position);
            dialog.show();
        }
    }
}
