/*
 * Removes one photo from photoPaths4 of OrganizeDepartmentalMeetingsV3 when the delete dialog is
 * confirmed, then refreshes photoAdapter4.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import app.adapter.DeleteImageDialog;

public final class OrganizeDepartmentalMeetingsRemoveItemListener implements DeleteImageDialog.DialogConfirmCallback {
    private final OrganizeDepartmentalMeetingsV3 fragment;
    /**
     * Index captured when the dialog was created; it must still be inside photoPaths4 when confirm
     * runs, or remove throws IndexOutOfBoundsException.
     */
    private final int position;

    public OrganizeDepartmentalMeetingsRemoveItemListener(OrganizeDepartmentalMeetingsV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        removeItem(this.fragment, this.position);
    }

    private static void removeItem(final OrganizeDepartmentalMeetingsV3 thiz, final int n) {
        thiz.photoPaths4.remove(n);
        // A full refresh re-binds every cell, since all photos after the removed one shift down by
        // one.
        thiz.photoAdapter4.notifyDataSetChanged();
    }
}
