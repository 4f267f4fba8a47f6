/*
 * Long-press handler on the meeting photo grid that asks for confirmation before a photo is
 * deleted.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

public final class OrganizeImageDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public OrganizeImageDeleteListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        // While canEdit is false, long presses do nothing.
        if (!fragment.canEdit) return;
        final DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
        // The pressed position is fixed into the confirm callback now, so deletion only happens if
        // the user confirms.
        dialog.confirmCallback = new OrganizeMeetingRemoveListener(fragment, position);
        dialog.show();
    }
}
