/*
 * Handles the result of a permission request by opening the image gallery picker for the fragment
 * when every permission was granted, or by showing a long toast otherwise.
 */
package app.task.listener;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

import app.helper.TaskUiUtils;

public final class GalleryPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final CommonUploadTasksFragment fragment;

    public GalleryPermissionCallback(CommonUploadTasksFragment commonUploadTasksFragment) {
        this.fragment = commonUploadTasksFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        CommonUploadTasksFragment commonUploadTasksFragment = this.fragment;
        Objects.requireNonNull(commonUploadTasksFragment);
        if (allGranted) {
            // Passes the fragment's samplePhotoList with 9, true, true and 1024 to
            // configurePictureSelection on an image-only gallery using the Glide engine; the
            // picked images come back to the fragment under request code 166.
            TaskUiUtils.configurePictureSelection(commonUploadTasksFragment.samplePhotoList, 9, PictureSelector.create(commonUploadTasksFragment).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine()), true, true, 1024).forResult(166);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
