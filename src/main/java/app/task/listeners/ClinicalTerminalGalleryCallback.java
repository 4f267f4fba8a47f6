/*
 * Receives the photo permission result for the clinical terminal fragment. When permission is
 * granted, it builds a gallery picker and starts it; otherwise it shows a long toast asking for
 * photo permission.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

/**
 * Once photo permission is granted, it opens an image-only gallery that uses the Glide engine and
 * is configured with the current sitePhotos.
 */
public final class ClinicalTerminalGalleryCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public ClinicalTerminalGalleryCallback(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List grantedPermissions, List deniedPermissions) {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (granted) {
            // The picker is created on the fragment, limited to images by
            // PictureMimeType.ofImage(), and loads images through Glide4Engine.
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // TaskUiUtils.configurePictureSelection receives the current sitePhotos together with
            // the other fixed settings. The chosen images come back to the fragment under
            // PictureConfig.CHOOSE_REQUEST, so the result handler must match that code.
            TaskUiUtils.configurePictureSelection(fragment.sitePhotos, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
