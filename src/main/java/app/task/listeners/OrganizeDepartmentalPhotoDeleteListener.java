/*
 * Delete-tap handler for a departmental meeting photo grid. When the fragment is editable it shows
 * a confirmation dialog. The tapped position then goes to DeleteConfirmListener, which acts only
 * if the user confirms.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeDepartmentalPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    @Override
    public final void onImageDelete(int position) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        // In read-only mode the tap shows nothing and changes nothing.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The position is captured here, before the user answers the dialog.
            dialog.confirmCallback = new DeleteConfirmListener(fragment, position);
            dialog.show();
        }
    }

    public OrganizeDepartmentalPhotoDeleteListener(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }
}
