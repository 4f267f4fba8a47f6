/*
 * Opens the image gallery once photo permissions are granted on the primary care maintenance
 * screen. A PictureSelector model is built for images only with the Glide engine. It is passed,
 * together with secondPhotoList and further options, to TaskUiUtils.configurePictureSelection and
 * launched for a result. A denial only shows a long toast.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

/** 基层医疗维护 · 相册权限回调 */
public final class PrimaryCarePhotoPickerCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    public PrimaryCarePhotoPickerCallback(PrimaryCareMaintenanceFragmentV3 fragment) { this.fragment = fragment; }

    @Override
    public final void onResult(boolean allGranted, List deniedPermissions, List grantedPermissions) {
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // allGranted is false if even one permission was denied, which leads to the toast.
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The selection comes back to the fragment with request code 166, so the result
            // handler must check for that same code.
            TaskUiUtils.configurePictureSelection(fragment.secondPhotoList, 9, model, true, true, 1024).forResult(166);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
