/*
 * On a long press of a photo in an editable business-channel form, opens a delete confirmation
 * dialog and hands the pressed position to a BusinessChannelRemoveCallback, which runs on confirm.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class BusinessChannelPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {

    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelPhotoDeleteListener(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
        // Read-only forms ignore the long press, so no dialog appears.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new BusinessChannelRemoveCallback(fragment, position);
            deleteImageDialog.show();
        }
    }
}
