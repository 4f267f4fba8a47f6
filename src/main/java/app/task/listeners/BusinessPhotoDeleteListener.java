/*
 * A long press on a business channel photo opens a delete confirmation only when the fragment is
 * editable. Otherwise the press does nothing.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

/**
 * Handles a long press on a business channel photo. When editable, it asks for confirmation before
 * ItemRemovalCallback removes that photo.
 */
public final class BusinessPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessPhotoDeleteListener(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        // editable is read when the press happens, not when the dialog is confirmed.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The position is captured at press time and used unchanged on confirm.
            dialog.confirmCallback = new ItemRemovalCallback(fragment, position);
            dialog.show();
        }
    }
}
