/*
 * Turns a long press in the fragment's image grid into a photo delete prompt. The fragment's
 * editable flag is read on each press, not at construction, so switching the form between view and
 * edit mode needs no new listener. Here a dialog is only shown, never acted on.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

public final class BusinessChannelPhotoDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelPhotoDeleteListener2(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignored unless editable. The pressed index goes to BusinessChannelRemoveCallback
     * and is acted on only when the dialog is confirmed.
     */
    @Override
    public void onImageLongClick(int imageIndex) {
        BusinessChannelMaintenanceFragmentV3 target = fragment;
        if (target.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(target.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new BusinessChannelRemoveCallback(target, imageIndex);
            deleteImageDialog.show();
        }
    }
}
