/*
 * Asks for confirmation before a photo is deleted from the meeting image grid;
 * MeetingPhotoDeleteCallback receives the pressed position and runs only after the dialog is
 * confirmed.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class OrganizePhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    @Override
    public final void onImageDelete(int i) {
        // When the screen is not editable, the delete request is ignored.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new MeetingPhotoDeleteCallback(fragment, i);
            dialog.show();
        }
    }

    public OrganizePhotoDeleteListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }
}
