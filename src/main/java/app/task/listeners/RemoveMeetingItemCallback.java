/*
 * Once deletion is confirmed, removes the item at the captured position from photoPaths3 and
 * refreshes photoAdapter3.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class RemoveMeetingItemCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;
    /**
     * This index is taken when the dialog is created. A list that has shrunk in the meantime makes
     * remove throw.
     */
    public final int position;

    public RemoveMeetingItemCallback(final OrganizeDepartmentalMeetingsV3 fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        OrganizeDepartmentalMeetingsV3 host = fragment;
        int index = position;
        host.photoPaths3.remove(index);
        host.photoAdapter3.notifyDataSetChanged();
    }
}
