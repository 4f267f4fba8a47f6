/*
 * Asks for confirmation before a photo is removed from the business-channel maintenance grid, and
 * only while the fragment is editable.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class BusinessChannelPhotoDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelPhotoDeleteListener2(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
        // When the fragment is not editable the tap is ignored and no dialog opens.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(
                    fragment.getContext(),
                    "是否要删除此照片？");
            // The confirm callback keeps the tapped grid position along with the fragment.
            deleteImageDialog.confirmCallback =
                    new BusinessChannelRemoveConfirmListener(fragment, position);
            deleteImageDialog.show();
        }
    }
}
