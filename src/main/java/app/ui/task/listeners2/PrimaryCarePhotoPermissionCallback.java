/*
 * Opens the image gallery for the primary care maintenance fragment once photo permissions are
 * granted. It builds a picture selector for images with a Glide-based image engine and lets
 * TaskUiUtils apply the selection settings, using the fragment's current photoList. The selector
 * is then started for a result. A denial only shows a long toast.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;

public final class PrimaryCarePhotoPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCarePhotoPermissionCallback(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allRequiredPermissionsGranted, List grantedPermissions, List deniedPermissions) {
        PrimaryCareMaintenanceFragmentV2 fragment = this.fragment;
        if (allRequiredPermissionsGranted) {
            PictureSelectionModel builder = PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // forResult with PictureConfig.CHOOSE_REQUEST returns the picked images to the
            // fragment under that request code, so its result handling must check the same
            // constant.
            TaskUiUtils.configurePictureSelection(fragment.photoList, 9, builder,
                    true, true, 1024)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
