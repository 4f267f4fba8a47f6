/*
 * Asks for confirmation before a photo is removed from the meeting form. The dialog's confirm
 * listener is an OrganizeMeetingRemoveItemListener holding the fragment and the tapped position.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PhotoDeleteClickListener implements ImageGridAdapter.OnImageDeleteListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public PhotoDeleteClickListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int deletePosition) {
        // Photos can only be removed while the task is editable
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The position is captured when the dialog opens, so it must still point at the same
            // photo when the user confirms.
            dialog.onConfirmListener = new OrganizeMeetingRemoveItemListener(fragment, deletePosition);
            dialog.show();
        }
    }
}
