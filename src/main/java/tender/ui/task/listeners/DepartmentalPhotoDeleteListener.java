/*
 * Lets the user delete a photo from the meeting fragment's grid by tapping delete. Only an
 * editable fragment reacts. It opens a confirmation dialog whose confirm callback removes the
 * photo at the tapped position from allPhotos5.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

/**
 * 照片删除-弹出确认框
 */
public final class DepartmentalPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public DepartmentalPhotoDeleteListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(final int position) {
        final OrganizeDepartmentalMeetingsV4 self = fragment;
        if (self.editable) {
            final DeleteImageDialog dialog = new DeleteImageDialog(self.getContext(),
                    "是否要删除此照片？");
            // The position is stored in the callback now. Confirming later removes that index from
            // allPhotos5 and refreshes adapter5.
            dialog.confirmCallback =new DepartmentalPhotoRemoveConfirm(self,position);
            dialog.show();
        }
    }
}
