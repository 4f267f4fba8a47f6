/*
 * Deletes one entry from the meeting fragment's photoPaths6 once the delete dialog is confirmed,
 * then refreshes photoAdapter6.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeMeetingsRemoveItemAction implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;
    public final int position;

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        int i = this.position;
        // Removes by index: position 0 of [a, b] leaves [b]. An index no longer in range throws.
        fragment.photoPaths6.remove(i);
        fragment.photoAdapter6.notifyDataSetChanged();
    }

    public OrganizeMeetingsRemoveItemAction(OrganizeDepartmentalMeetingsV3 fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }
}
