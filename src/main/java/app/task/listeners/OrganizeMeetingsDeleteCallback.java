/*
 * Confirm action for deleting a photo in the organize departmental meetings form: it drops the
 * entry at the stored position from photoPaths5 and refreshes photoAdapter5 so the grid matches.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeMeetingsDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;
    public final int position;

    public OrganizeMeetingsDeleteCallback(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3, int i) {
        this.fragment = organizeDepartmentalMeetingsV3;
        this.position = i;
    }

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        int position = this.position;
        // The index is fixed when the dialog is built, so the list must stay unchanged until
        // confirmation.
        fragment.photoPaths5.remove(position);
        fragment.photoAdapter5.notifyDataSetChanged();
    }
}
