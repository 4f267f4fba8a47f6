/*
 * Reacts to a delete tap on a business channel image grid cell by opening a confirmation dialog.
 * The removal itself is left to BusinessChannelRemoveCallback2, which receives the fragment and
 * the tapped position.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 商业渠道维护任务照片删除点击监听。仅在可编辑时弹出删除确认对话框。
 */
public final class BusinessChannelPhotoDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {

    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelPhotoDeleteListener2(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageDelete(int position) {
        BusinessChannelMaintenanceFragment f = fragment;
        // When the fragment is not editable, the tap is ignored and no dialog is created.
        if (f.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
            dialog.callback = new BusinessChannelRemoveCallback2(f, position);
            dialog.show();
        }
    }
}
