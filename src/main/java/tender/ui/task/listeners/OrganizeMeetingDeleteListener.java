/*
 * Confirm action for deleting a photo from the meeting form's allPhotos5 list. It removes the
 * stored index and then redraws adapter5.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

public final class OrganizeMeetingDeleteListener implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;
    public final int position;

    public OrganizeMeetingDeleteListener(OrganizeDepartmentalMeetingsV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // remove(int) deletes by index and shifts each later photo down one place.
        fragment.allPhotos5.remove(position);
        fragment.adapter5.notifyDataSetChanged();
    }
}
