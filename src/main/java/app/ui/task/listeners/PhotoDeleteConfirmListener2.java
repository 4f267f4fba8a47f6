/*
 * On a long press in the business channel photo grid, and only while the fragment is editable,
 * shows a confirmation dialog. It hands the pressed position to RemoveItemConfirmListener as the
 * dialog's confirm callback.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PhotoDeleteConfirmListener2 implements ImageGridAdapter.OnImageLongClickListener {
    // 所属 Fragment 的实例
    public final BusinessChannelMaintenanceFragment fragment;

    public PhotoDeleteConfirmListener2(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(int position) {
        // When the fragment is not editable, the long press is ignored silently.
        if (this.fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(this.fragment.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new RemoveItemConfirmListener(this.fragment, position);
            dialog.show();
        }
    }
}
