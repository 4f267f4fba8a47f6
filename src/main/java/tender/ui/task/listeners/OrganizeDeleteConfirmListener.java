/*
 * Removes one photo from the fragment's allPhotos4 list once the delete dialog is confirmed, then
 * refreshes adapter4 so the grid redraws.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.adapter.DeleteImageDialog;

public final class OrganizeDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;
    public final int position;

    public OrganizeDeleteConfirmListener(OrganizeDepartmentalMeetingsV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        OrganizeDepartmentalMeetingsV4 f = fragment;
        // The index is the one captured when the dialog was opened.
        f.allPhotos4.remove(position);
        f.adapter4.notifyDataSetChanged();
    }
}
