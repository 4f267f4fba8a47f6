/*
 * Runs when the user confirms a delete dialog. It removes the photo at the stored index from the
 * fragment's allPhotos2, then refreshes adapter2 so the grid redraws without it.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.adapter.DeleteImageDialog;

/**
 * 删除确认的回调接口
 */
public final class ImageRemoveConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;
    /**
     * Captured when the dialog was built, this index must still point into allPhotos2 when the
     * user confirms.
     */
    public final int imageIndex;

    public ImageRemoveConfirmListener(OrganizeDepartmentalMeetingsV4 fragment, int index) {
        this.fragment = fragment;
        this.imageIndex = index;
    }

    @Override
    public final void onConfirm() {
        fragment.allPhotos2.remove(imageIndex);
        fragment.adapter2.notifyDataSetChanged();
    }
}
