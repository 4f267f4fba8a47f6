/*
 * Confirms a photo deletion on the departmental meetings screen by removing the entry at the
 * stored position from photoPaths2 and refreshing photoAdapter2.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

/** 组织科室会议 · 照片删除确认 */
public final class PhotoDeleteConfirmCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;
    public final int position;

    public PhotoDeleteConfirmCallback(OrganizeDepartmentalMeetingsV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        int position = this.position;
        // Removes by index. A position past the end throws IndexOutOfBoundsException for standard
        // List implementations, so the position must still be valid when the user confirms.
        fragment.photoPaths2.remove(position);
        fragment.photoAdapter2.notifyDataSetChanged();
    }
}
