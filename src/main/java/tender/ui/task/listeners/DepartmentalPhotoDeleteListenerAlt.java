/*
 * Opens the same photo-delete confirmation when a grid image is long-pressed, not when delete is
 * tapped. It is ignored unless the fragment is editable. Confirming runs
 * OrganizeRemoveItemListener with the fragment and the pressed position.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

/**
 * 照片删除-弹出确认框
 */
public final class DepartmentalPhotoDeleteListenerAlt implements ImageGridAdapter.OnImageLongClickListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public DepartmentalPhotoDeleteListenerAlt(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(final int position) {
        final OrganizeDepartmentalMeetingsV4 self = fragment;
        if (self.editable) {
            final DeleteImageDialog dialog = new DeleteImageDialog(self.getContext(),
                    "是否要删除此照片？");
            // The long-pressed index is captured here and passed to the confirm callback along
            // with the fragment.
            dialog.confirmCallback = new OrganizeRemoveItemListener(self,position);
            dialog.show();
        }

    }
}
