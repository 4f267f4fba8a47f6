/*
 * Asks for confirmation before a photo is removed from the meeting form, and does so only while
 * the fragment is editable.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

/**
 * OrganizeDepartmentalMeetingsV3 删除照片时监听
 */
public final class OrganizePhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizePhotoDeleteListener(final OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageDelete(final int position) {
        final OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        // 可编辑时才允许删除
        if (fragment.editable) {
            final DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The confirm callback is attached before show. It is given the tapped position as it
            // stood at the moment of the tap.
            deleteImageDialog.confirmCallback = new RemoveMeetingItemCallback(fragment, position);
            deleteImageDialog.show();
        }
    }
}
