/*
 * Turns a delete tap in the primary care image grid into a confirmation dialog, whose
 * PrimaryCareRemoveCallback gets the fragment and the tapped position. A non-editable fragment
 * ignores the tap.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 基层维护任务照片删除监听。
 *
 * <p>仅在任务可编辑时才弹出删除确认对话框。</p>
 */
public final class PrimaryCarePhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {

    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCarePhotoDeleteListener(PrimaryCareMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageDelete(int position) {
        PrimaryCareMaintenanceFragment f = fragment;
        if (f.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
            // The callback is attached before show, so it is in place when the dialog appears.
            dialog.callback = new PrimaryCareRemoveCallback(f, position);
            dialog.show();
        }
    }
}
