/*
 * Confirm handler for the delete dialog: removes the entry at the position captured at
 * construction from the fragment's photoPaths1 and refreshes photoAdapter1.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class ItemRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;
    public final int position;

    public ItemRemoveCallback(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3, int i) {
        this.fragment = organizeDepartmentalMeetingsV3;
        this.position = i;
    }

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3 = this.fragment;
        int i = this.position;
        organizeDepartmentalMeetingsV3.photoPaths1.remove(i);
        // Without this notify, the grid would keep drawing the removed photo, because the adapter
        // is not told that its backing list shrank.
        organizeDepartmentalMeetingsV3.photoAdapter1.notifyDataSetChanged();
    }
}
