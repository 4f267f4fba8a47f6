/*
 * When the delete dialog is confirmed, removes the photo at the captured index from allPhotos3 and
 * refreshes adapter3. MeetingPhotoLongClickListener attaches this callback.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

public final class MeetingPhotoDeleteCallback2 implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;
    public final int position;

    public MeetingPhotoDeleteCallback2(OrganizeDepartmentalMeetingsV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
        int pos = this.position;
        // Removal is by index, and an index at or past the list end throws.
        fragment.allPhotos3.remove(pos);
        fragment.adapter3.notifyDataSetChanged();
    }
}
