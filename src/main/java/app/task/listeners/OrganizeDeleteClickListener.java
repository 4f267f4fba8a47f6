/*
 * Long-pressing a photo in the grid opens a delete confirmation dialog, but only when the fragment
 * is editable; otherwise the press does nothing.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeDeleteClickListener implements ImageGridAdapter.OnImageLongClickListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeDeleteClickListener(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The callback is attached before show() and carries the pressed position, which
            // PhotoDeleteCallback receives along with the fragment.
            dialog.confirmCallback = new PhotoDeleteCallback(fragment, position);
            dialog.show();
        }
    }
}
