/*
 * Runs after the photo permission request: when granted it opens an image-only gallery picker with
 * the Glide engine, applies the shared selection options with the fragment's attachmentPaths and
 * starts it for a result; when refused it shows a short toast.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;

/**
 * 照片权限请求回调
 * 授权后打开相册选择图片，未授权时提示
 */
public final class PhotoPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public PhotoPermissionCallback(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        if (granted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // Request code 166 tags the picker's result so the fragment can tell it apart from
            // other screens it starts.
            TaskUiUtils.applySelectionOptions(fragment.attachmentPaths, 9, model, true, true, 1024).forResult(166);
        } else {
            ToastUtils.showShort("请您先授权照片相关权限");
        }
    }
}
