/*
 * Handles a delete request on a photo in the business-channel maintenance grid. When the fragment
 * is editable, it opens a confirmation dialog and hands the photo's position to
 * BusinessChannelRemovePhotoConfirm, which the dialog runs only if the user confirms.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class BusinessChannelPhotoDeleter implements ImageGridAdapter.OnImageDeleteListener {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelPhotoDeleter(BusinessChannelMaintenanceFragmentV3 businessChannelMaintenanceFragmentV3) {
        this.fragment = businessChannelMaintenanceFragmentV3;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageDeleteListener
    public final void onImageDelete(int i) {
        BusinessChannelMaintenanceFragmentV3 businessChannelMaintenanceFragmentV3 = this.fragment;
        // A read-only fragment ignores the request entirely, so no dialog appears.
        if (businessChannelMaintenanceFragmentV3.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(businessChannelMaintenanceFragmentV3.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new BusinessChannelRemovePhotoConfirm(businessChannelMaintenanceFragmentV3, i);
            deleteImageDialog.show();
        }
    }
}
