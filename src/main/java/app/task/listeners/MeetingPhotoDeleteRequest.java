/*
 * Handles a delete tap on the departmental meetings photo grid. When the fragment is editable, it
 * shows a confirmation dialog whose callback is an OrganizeMeetingRemoveListener carrying the
 * tapped position.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

/** 组织科室会议 · 照片删除（可编辑时可删） */
public final class MeetingPhotoDeleteRequest implements ImageGridAdapter.OnImageDeleteListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public MeetingPhotoDeleteRequest(OrganizeDepartmentalMeetingsV3 fragment) { this.fragment = fragment; }

    @Override
    public final void onImageDelete(int position) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        // When the fragment is not editable, taps do nothing.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.callback = new OrganizeMeetingRemoveListener(fragment, position);
            dialog.show();
        }
    }
}
