/*
 * On a long press in the photo grid of an editable fragment, shows a delete confirmation dialog
 * whose confirm action is an UploadImageRemoveCallback for the pressed position.
 */
package app.task.listener;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

public final class PhotoRemoveListener implements ImageGridAdapter.OnImageLongClickListener {
    public final CommonUploadTasksFragment fragment;

    public PhotoRemoveListener(CommonUploadTasksFragment commonUploadTasksFragment) {
        this.fragment = commonUploadTasksFragment;
    }

    @Override
    public final void onImageLongClick(int i) {
        CommonUploadTasksFragment commonUploadTasksFragment = this.fragment;
        // When the fragment is not editable the long press does nothing.
        if (!commonUploadTasksFragment.editable) {
            return;
        }
        DeleteImageDialog deleteImageDialog = new DeleteImageDialog(commonUploadTasksFragment.getContext(), "是否要删除此照片？");
        deleteImageDialog.confirmCallback = new UploadImageRemoveCallback(commonUploadTasksFragment, i);
        deleteImageDialog.show();
    }
}
