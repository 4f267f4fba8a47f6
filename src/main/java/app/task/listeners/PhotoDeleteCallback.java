/*
 * Runs when the photo delete dialog is confirmed. It removes the photo at the stored position from
 * photoPaths3 and refreshes photoAdapter3.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

/**
 * 照片删除弹窗确认回调
 */
public final class PhotoDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;
    public final int position;

    public PhotoDeleteCallback(OrganizeDepartmentalMeetingsV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The position was captured when the dialog opened and must still index the same photo.
        fragment.photoPaths3.remove(position);
        fragment.photoAdapter3.notifyDataSetChanged();
    }
}
