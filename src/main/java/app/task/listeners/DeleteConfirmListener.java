/*
 * Runs when the delete dialog is confirmed. It removes from photoPaths1 the entry at the index
 * captured when the dialog was opened, then tells photoAdapter1 to redraw so the grid no longer
 * shows that photo.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

/**
 * 组织科室会议 - 照片删除确认
 */
public final class DeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;
    public final int position;

    public DeleteConfirmListener(OrganizeDepartmentalMeetingsV3 fragment, int imageIndex) {
        this.fragment = fragment;
        this.position = imageIndex;
    }

    @Override
    public void onConfirm() {
        OrganizeDepartmentalMeetingsV3 target = fragment;
        int pos = position;
        target.photoPaths1.remove(pos);
        target.photoAdapter1.notifyDataSetChanged();
    }
}
