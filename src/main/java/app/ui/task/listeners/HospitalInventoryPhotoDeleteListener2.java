/*
 * Asks for confirmation before a photo is removed from the hospital inventory grid, and only while
 * the fragment is editable. The tapped position is fixed when the dialog is built and passed to
 * HospitalInventoryRemoveListener as the confirm callback, so nothing is removed until the user
 * confirms. A delete tap while not editable is ignored without feedback.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 为医院库存数据采集页面的图片删除事件添加监听器
 */
public final class HospitalInventoryPhotoDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {
    // 所属 Fragment 的实例
    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryPhotoDeleteListener2(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }

    // 请求删除ImageGridAdapter中某张图片时触发此方法
    @Override
    public void onImageDelete(int position) {
        // 仅当fragment处于可编辑状态时执行删除操作
        if (this.fragment.editable) {
            // 创建删除图片的对话框
            DeleteImageDialog deleteDialog = new DeleteImageDialog(this.fragment.getContext(), "是否要删除此照片？");
            // 设置删除确认回调
            deleteDialog.confirmCallback = new HospitalInventoryRemoveListener(this.fragment, position);
            // 显示删除图片对话框
            deleteDialog.show();
        }
    }
}
