/*
 * Handles delete taps on the departmental meeting photo grid. It asks for confirmation before
 * OrganizeMeetingItemRemoveAction removes the photo.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeMeetingPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;
    public OrganizeMeetingPhotoDeleteListener(final OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onImageDelete(final int n) {
        // Delete taps are ignored entirely when the fragment is not editable.
        final OrganizeDepartmentalMeetingsV3 fragment= this.fragment;{if (fragment.editable) {
                            final DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
                            // The tapped index is fixed into the action now, so the confirm later
                            // removes that position.
                            deleteImageDialog.confirmCallback = new OrganizeMeetingItemRemoveAction(fragment, n);
                            deleteImageDialog.show();
                        }}
    }
}
