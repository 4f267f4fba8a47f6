/*
 * Once the delete dialog is confirmed, removes the entry at the captured position from photoPaths4
 * and rebinds photoAdapter4 so the grid redraws.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeMeetingRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;
    /**
     * Must still be a valid index into photoPaths4 when onConfirm runs, or the removal throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public OrganizeMeetingRemoveListener(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3, int position) {
        this.fragment = organizeDepartmentalMeetingsV3;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3 = this.fragment;
        int position = this.position;
        organizeDepartmentalMeetingsV3.photoPaths4.remove(position);
        organizeDepartmentalMeetingsV3.photoAdapter4.notifyDataSetChanged();
    }
}
