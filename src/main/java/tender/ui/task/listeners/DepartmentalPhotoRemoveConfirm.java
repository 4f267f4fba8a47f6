/*
 * Confirm callback for the meeting delete dialog: removes one photo from allPhotos5 and refreshes
 * adapter5 so the grid shows the change.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

/**
 * 照片移除回调实现
 */
public final class DepartmentalPhotoRemoveConfirm implements DeleteImageDialog.DialogConfirmCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;
    public final int position;

    public DepartmentalPhotoRemoveConfirm(OrganizeDepartmentalMeetingsV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        final OrganizeDepartmentalMeetingsV4 self = fragment;
        // Removes the entry at the index captured when the dialog opened, then notifies the
        // adapter that the whole data set changed.
        self.allPhotos5.remove(position);
        self.adapter5.notifyDataSetChanged();
    }
}
