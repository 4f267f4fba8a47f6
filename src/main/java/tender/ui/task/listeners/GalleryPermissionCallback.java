/*
 * Receives the result of the photo permission request for the meeting fragment. When every
 * permission is granted, it opens PictureSelector's image gallery with a Glide engine, set up by
 * TaskUiUtils from the fragment's allPhotos2. Otherwise it shows a toast asking the user to grant
 * photo permissions.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;

/**
 * 权限回调接口
 */
public final class GalleryPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public GalleryPermissionCallback(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean isAllGranted, List grantedList, List deniedList) {
        if (isAllGranted) {
            // The 166 passed to forResult is the request code that the fragment's activity-result
            // handling must match to receive the picked images.
            TaskUiUtils.configurePictureSelection(fragment.allPhotos2, 9, PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine()), true, true, 1024).forResult(166);
        } else {
            ToastUtils.showShort("请您先授权照片相关权限");
        }
    }
}
