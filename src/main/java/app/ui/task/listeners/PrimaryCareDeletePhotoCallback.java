/*
 * On a long-press in the image grid, asks for confirmation with a DeleteImageDialog. Its confirm
 * callback, a PrimaryCarePhotoDeleteConfirmListener, receives the fragment and the pressed
 * position.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 删除照片前弹出确认对话框
 */
public final class PrimaryCareDeletePhotoCallback implements ImageGridAdapter.OnImageLongClickListener {

    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCareDeletePhotoCallback(PrimaryCareMaintenanceFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onImageLongClick(int position) {
        PrimaryCareMaintenanceFragment f = this.fragment;
        //如果不可编辑 直接return 不做任何操作
        if (!f.editable) return;
        DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
        // The callback is attached before show so that a confirm always has a handler, and the
        // position is captured now.
        dialog.confirmCallback = new PrimaryCarePhotoDeleteConfirmListener(f, position);
        dialog.show();
    }
}
