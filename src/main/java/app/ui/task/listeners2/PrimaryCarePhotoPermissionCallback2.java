/*
 * Receives the photo permission result for the primary care form. When permission is granted, it
 * opens an image-only gallery picker rendered with Glide, configured from the fragment's
 * attachment list, and expects the result under request code 166. When permission is refused, it
 * shows a long toast asking for photo permissions.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

import app.helper.TaskUiUtils;

public final class PrimaryCarePhotoPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {

    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCarePhotoPermissionCallback2(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List normalPermissions, List deniedPermissions) {
        PrimaryCareMaintenanceFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (granted) {
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage());
            pictureSelectionModel = pictureSelectionModel.imageEngine(Glide4Engine.createGlideEngine());
            // The fragment must handle request code 166 in its result callback to receive the
            // chosen images.
            TaskUiUtils.configurePictureSelection(fragment.attachmentList, 9, pictureSelectionModel, true, true, 1024).forResult(166);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
