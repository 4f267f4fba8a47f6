/*
 * Runs when the delete dialog is confirmed. It removes the entry at the captured position from
 * photoPaths2 and redraws photoAdapter2, so this pair must stay in step.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeMeetingItemRemoveAction implements DeleteImageDialog.DialogConfirmCallback {
    public OrganizeMeetingItemRemoveAction(OrganizeDepartmentalMeetingsV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public final OrganizeDepartmentalMeetingsV3 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        fragment.photoPaths2.remove(position);
        fragment.photoAdapter2.notifyDataSetChanged();
    }
}
