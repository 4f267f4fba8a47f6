/*
 * Permission callback for picking photos. Once every requested permission is granted, it opens the
 * gallery for images only with a Glide engine. It then applies TaskUiUtils.configSelection with
 * the current photoList and the values 9, true, true and 1024, and starts the picker. If any
 * permission is denied, it shows a long toast instead.
 */
package app.task.listener;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;

public final class UploadPhotoPermissionCallback implements RequestCallback {
    public final CommonUploadTasksFragment fragment;

    @Override
    public final void onResult(boolean allGranted, List grantedPermission, List deniedPermission) {
        CommonUploadTasksFragment fragment = this.fragment;
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The picker's result is delivered under PictureConfig.CHOOSE_REQUEST, so whatever
            // handles the result must check that request code.
            TaskUiUtils.configSelection(fragment.photoList, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
    }

    public UploadPhotoPermissionCallback(CommonUploadTasksFragment a) {
        this.fragment = a;
    }
}
