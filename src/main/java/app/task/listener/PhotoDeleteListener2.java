/*
 * On a delete tap in the photo grid, asks for confirmation, and PhotoRemovedCallback then removes
 * that position from the fragment's photoList.
 */
package app.task.listener;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

public final class PhotoDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {
    public final CommonUploadTasksFragment fragment;

    public PhotoDeleteListener2(CommonUploadTasksFragment commonUploadTasksFragment) {
        this.fragment = commonUploadTasksFragment;
    }

    @Override
    public final void onImageDelete(int i) {
        CommonUploadTasksFragment commonUploadTasksFragment = this.fragment;
        // Taps are ignored while the fragment is not editable, so no dialog appears.
        if (!commonUploadTasksFragment.editable) {
            return;
        }
        DeleteImageDialog deleteImageDialog = new DeleteImageDialog(commonUploadTasksFragment.getContext(), "是否要删除此照片？");
        deleteImageDialog.confirmCallback = new PhotoRemovedCallback(commonUploadTasksFragment, i);
        deleteImageDialog.show();
    }
}
