/*
 * Removes the photo at the captured position from allPhotos6 once the user confirms the delete
 * dialog, then redraws adapter6.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

public final class MeetingPhotoRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {

    public final OrganizeDepartmentalMeetingsV4 fragment;
    /**
     * Index captured when the dialog was built; it is used as-is on confirm.
     */
    public final int position;

    public MeetingPhotoRemoveCallback(OrganizeDepartmentalMeetingsV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        fragment.allPhotos6.remove(position);
        fragment.adapter6.notifyDataSetChanged();
    }
}
