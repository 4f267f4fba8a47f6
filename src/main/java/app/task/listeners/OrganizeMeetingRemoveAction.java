/*
 * Runs when the delete dialog is confirmed. It removes the entry at the captured position from
 * photoPaths6 and refreshes photoAdapter6, so the list and the adapter must describe the same
 * data.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeMeetingRemoveAction implements DeleteImageDialog.DialogConfirmCallback {
    public OrganizeMeetingRemoveAction(OrganizeDepartmentalMeetingsV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public final OrganizeDepartmentalMeetingsV3 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        fragment.photoPaths6.remove(position);
        fragment.photoAdapter6.notifyDataSetChanged();
    }
}
