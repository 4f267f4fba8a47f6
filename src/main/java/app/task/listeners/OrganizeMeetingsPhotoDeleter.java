/*
 * Long-press handler for the departmental meeting photo grid. When the fragment is editable, it
 * asks for delete confirmation and passes the pressed position to
 * OrganizeDepartmentalMeetingsRemoveItemListener.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class OrganizeMeetingsPhotoDeleter implements ImageGridAdapter.OnImageLongClickListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeMeetingsPhotoDeleter(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageLongClickListener
    public final void onImageLongClick(int i) {
        OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3 = this.fragment;
        // A non-editable fragment shows no dialog, so the press is ignored.
        if (organizeDepartmentalMeetingsV3.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(organizeDepartmentalMeetingsV3.getContext(), "是否要删除此照片？");
            // Removal itself is left to this callback, which the dialog invokes on confirmation.
            deleteImageDialog.confirmCallback = new OrganizeDepartmentalMeetingsRemoveItemListener(organizeDepartmentalMeetingsV3, i);
            deleteImageDialog.show();
        }
    }
}
