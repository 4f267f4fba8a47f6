package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class OrganizePhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    @Override
    public final void onImageDelete(int i) {
        OrganizeDepartmentalMeetingsV4 this$0 = fragment;
        // Deletion is offered only while editable. MeetingPhotoDeleteCallback removes the photo at
        // index i after the user confirms, not at this point.
        if (this$0.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(this$0.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new MeetingPhotoDeleteCallback(this$0, i);
            dialog.show();
        }
    }

    public OrganizePhotoDeleteListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }
}
