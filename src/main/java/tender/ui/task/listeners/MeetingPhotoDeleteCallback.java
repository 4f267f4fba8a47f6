/*
 * When the delete dialog is confirmed, removes the photo at the captured index from allPhotos2 and
 * refreshes adapter2 so that grid redraws without it.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

public final class MeetingPhotoDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;
    public final int position;

    public MeetingPhotoDeleteCallback(OrganizeDepartmentalMeetingsV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
        int pos = this.position;
        // Removal is by index, and a stale index at or past the list end throws.
        fragment.allPhotos2.remove(pos);
        fragment.adapter2.notifyDataSetChanged();
    }
}
