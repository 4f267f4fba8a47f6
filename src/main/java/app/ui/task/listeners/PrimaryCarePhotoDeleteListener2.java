/*
 * On a delete tap in the primary care photo grid, and only while the fragment is editable, shows a
 * confirmation dialog. The tapped position is captured into PrimaryCareDeleteConfirmListener as
 * its confirm callback, so no photo is touched unless the user confirms.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 用于处理基层医疗维护页面中的图片删除操作
 */
public final class PrimaryCarePhotoDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {
    // 所属 Fragment 的实例
    public final PrimaryCareMaintenanceFragment fragment;

    // 构造函数，用于保存 Fragment 实例
    public PrimaryCarePhotoDeleteListener2(PrimaryCareMaintenanceFragment fragment) {
        // Only the fragment reference is stored, and editable is read at each tap rather than
        // copied here.
        this.fragment = fragment;
    }

    // 实现 OnImageDeleteListener 接口的 onImageDelete 方法，参数为图片位置
    @Override
    public void onImageDelete(int position) {
        // 如果编辑模式打开
        if (this.fragment.editable) {
            // 创建一个删除图片对话框
            DeleteImageDialog dialog = new DeleteImageDialog(this.fragment.getContext(), "是否要删除此照片？");
            // 设置确认删除按钮的回调
            dialog.confirmCallback = new PrimaryCareDeleteConfirmListener(this.fragment, position);
            // 显示对话框
            dialog.show();
        }
    }
}
