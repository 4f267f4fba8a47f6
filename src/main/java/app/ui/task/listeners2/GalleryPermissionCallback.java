/*
 * Handles the result of a photo permission request for the clinical visits fragment: when every
 * permission is granted it opens an image-only gallery picker built on the fragment, otherwise it
 * shows a toast and opens nothing.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

/**
 * 相册权限回调
 */
public final class GalleryPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public GalleryPermissionCallback(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List grantedPermissions, List rejectedPermissions) {
        ClinicalProfessionalVisitsFragmentV2 self = this.fragment;
        // A single rejected permission is enough to take the toast branch.
        if (allGranted) {
            PictureSelectionModel s = PictureSelector
                    .create(self)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The builder passes through TaskUiUtils.configurePictureSelection with the fragment's
            // photoPaths and fixed arguments, and the picked images return to the fragment under
            // PictureConfig.CHOOSE_REQUEST, so its result handler must check that code.
            TaskUiUtils.configurePictureSelection(
                            self.photoPaths, 9, s, true, true, 1024)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
