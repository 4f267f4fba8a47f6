/*
 * Handles a long press on a meeting photo. While the fragment is editable, it shows a delete
 * confirmation dialog whose confirm callback is an OrganizeMeetingDeleteListener holding the
 * pressed position. When the fragment is not editable, the long press does nothing.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 删除监听接口
 */
public final class MeetingPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public MeetingPhotoDeleteListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        if (fragment.isEditable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new OrganizeMeetingDeleteListener(fragment, position);
            deleteImageDialog.show();
        }
    }
}
