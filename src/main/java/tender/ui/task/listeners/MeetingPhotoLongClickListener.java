/*
 * Handles a long press on a meeting photo. When the fragment is editable, it shows a delete
 * confirmation dialog. Confirming runs MeetingPhotoDeleteCallback2, which removes the photo from
 * allPhotos3.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

public final class MeetingPhotoLongClickListener implements ImageGridAdapter.OnImageLongClickListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public MeetingPhotoLongClickListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
        // Read-only forms ignore long presses, so no dialog appears.
        if (!fragment.isEditable) {
            return;
        }
        DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
        // The callback is attached before show(), so it is ready as soon as the dialog is visible.
        dialog.confirmCallback = new MeetingPhotoDeleteCallback2(fragment, position);
        dialog.show();
    }
}
