/*
 * Handles a long press on an image grid cell of the meetings fragment. When editable, it shows a
 * confirmation dialog whose callback, MeetingImageRemoveCallback, receives the fragment and the
 * pressed position.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class OrganizeLongClickListener implements ImageGridAdapter.OnImageLongClickListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public OrganizeLongClickListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        OrganizeDepartmentalMeetingsV4 f = fragment;
        // A non-editable fragment ignores the long press, so no dialog appears.
        if (!f.editable) {
            return;
        }
        DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
        dialog.confirmCallback = new MeetingImageRemoveCallback(f, position);
        dialog.show();
    }
}
