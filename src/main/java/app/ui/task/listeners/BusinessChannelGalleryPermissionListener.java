/*
 * Handles the result of a photo permission request for the business channel maintenance screen.
 * When every permission is granted, it opens an image-only gallery set up by TaskUiUtils with the
 * fragment's reportPhotoList and launches it for a result. Any refusal ends in a short toast.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

public final class BusinessChannelGalleryPermissionListener implements com.permissionx.guolindev.callback.RequestCallback {
    // 所属 Fragment 的实例
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelGalleryPermissionListener(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        // Only allGranted decides here, so a partial grant is treated exactly like a full refusal.
        if (allGranted) {
            // 打开图片库并配置PictureSelectionModel，使用Glide引擎加载图片
            PictureSelectionModel selectionModel = PictureSelector.create(this.fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // 配置图片选择参数
            selectionModel = TaskUiUtils.configurePictureSelection(this.fragment.reportPhotoList, 9, selectionModel, true, true, 1024);
            // 请求结果，使用特定的请求代码
            selectionModel.forResult(166);
        } else {
            // 如果权限未授予，显示提示信息
            ToastUtils.showShort("请您先授权照片相关权限");
        }
    }
}
