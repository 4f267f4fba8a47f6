/*
 * Treats a long press on an organized meeting photo as a delete request, showing a confirmation
 * dialog only while the fragment is editable. Confirming runs PhotoDeleteConfirmCallback for the
 * pressed position.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class OrganizeMeetingsDeletePhotoListener implements ImageGridAdapter.OnImageLongClickListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeMeetingsDeletePhotoListener(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        // Non-editable screens ignore the long press.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The position is captured now, when the dialog opens, not when the user confirms.
            deleteImageDialog.confirmCallback = new PhotoDeleteConfirmCallback(fragment, position);
            deleteImageDialog.show();
        }
    }
}
