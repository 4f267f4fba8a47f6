/*
 * Long-click handler for the departmental meeting photo grid. In edit mode it asks for
 * confirmation and passes the pressed position to RemovePhotoConfirm, which deletes that entry
 * from photoPaths5 and redraws photoAdapter5.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeDepartmentalPhotoDeleteConfirmListener implements ImageGridAdapter.OnImageLongClickListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    @Override
    public final void onImageLongClick(int position) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        // Long presses while the fragment is read-only are ignored.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The position is taken at long-press time and used later, when the user confirms.
            dialog.confirmCallback = new RemovePhotoConfirm(fragment, position);
            dialog.show();
        }
    }

    public OrganizeDepartmentalPhotoDeleteConfirmListener(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }
}
