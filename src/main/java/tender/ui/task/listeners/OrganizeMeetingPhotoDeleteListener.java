/*
 * On a long press in the meeting form's image grid, and only when the fragment is editable, shows
 * a delete confirmation. Its confirm action is an ImageRemoveConfirmListener holding the pressed
 * position. A press on a read-only form is ignored.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

public final class OrganizeMeetingPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public OrganizeMeetingPhotoDeleteListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(int position) {
        if (fragment.isEditable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new ImageRemoveConfirmListener(fragment, position);
            dialog.show();
        }
    }
}
