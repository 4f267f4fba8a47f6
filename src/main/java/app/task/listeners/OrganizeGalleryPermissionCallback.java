/*
 * When the gallery permission request ends, this opens an image-only library picker on the meeting
 * fragment. If anything was denied, it shows a short toast asking for photo permissions instead.
 */
package app.task.listeners;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

/**
 * OrganizeDepartmentalMeetingsV3 相册权限回调
 */
public final class OrganizeGalleryPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeGalleryPermissionCallback(final OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3 = fragment;
        if (allGranted) {
            // configurePictureSelection receives photoPaths4, the picker built with the Glide
            // engine, and the values 9, true, true and 1024 as shown. forResult(400001) routes the
            // chosen images back to the fragment under that request code.
            TaskUiUtils.configurePictureSelection(
                            organizeDepartmentalMeetingsV3.photoPaths4,
                            9,
                            PictureSelector.create(organizeDepartmentalMeetingsV3)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(Glide4Engine.createGlideEngine()),
                            true,
                            true,
                            1024)
                    .forResult(400001);
            return;
        }
        ToastUtils.showShort("请您先授权照片相关权限");
    }
}
