/*
 * Confirm callback for the departmental meeting delete dialog. It removes the captured position
 * from photoPaths5 and refreshes photoAdapter5 so the grid redraws.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;

import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class RemovePhotoConfirm implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        int position = this.position;
        // The captured position must still be a valid index when the user confirms, or
        // List.remove(int) throws.
        fragment.photoPaths5.remove(position);
        fragment.photoAdapter5.notifyDataSetChanged();
    }

    public RemovePhotoConfirm(OrganizeDepartmentalMeetingsV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
