/*
 * Long-press handler for meeting photos. While the fragment is editable, it shows a confirmation
 * dialog asking whether to delete this photo, and ItemRemoveCallback receives the fragment and the
 * pressed position to act on confirm. A long press on a read-only form does nothing.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class OrganizeDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    @Override
    public final void onImageLongClick(final int i) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new ItemRemoveCallback(fragment, i);
            deleteImageDialog.show();
        }
    }

    public OrganizeDeleteListener(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }
}
