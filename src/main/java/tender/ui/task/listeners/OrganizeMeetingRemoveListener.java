/*
 * Confirm action that removes the photo at the stored position from the meeting form's allPhotos1
 * list and redraws adapter1 to match.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

public final class OrganizeMeetingRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;
    public final int position;

    public OrganizeMeetingRemoveListener(OrganizeDepartmentalMeetingsV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // Later photos shift down one index, so the position is valid for this one removal only.
        fragment.allPhotos1.remove(position);
        fragment.adapter1.notifyDataSetChanged();
    }
}
