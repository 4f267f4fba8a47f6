/*
 * Receives the answer to the photo permission request from PermissionX. If any permission is
 * denied, it shows a long toast and stops. Otherwise it builds a PictureSelector gallery limited
 * to images, with the Glide engine. It then passes the model to
 * TaskUiUtils.configurePictureSelection along with the fragment's current pictureUrls and the
 * shown constants. Finally it launches the picker for PictureConfig.CHOOSE_REQUEST.
 */
package tender.ui.task.listeners;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;
import com.zenvira.tender.utils.Glide4Engine;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class ImagePermissionCallback implements RequestCallback {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;

    public ImagePermissionCallback(ClinicalAcademicInformationDisseminationFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List permissions, List deniedPermissions) {
        ClinicalAcademicInformationDisseminationFragmentV4 fragment = this.fragment;
        // granted is false if even one permission was refused, so the gallery never opens with
        // only part of the access.
        if (!granted) {
            ToastUtils.showLong("请您先授权照片相关权限");
            return;
        }

        PictureSelectionModel model = PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(Glide4Engine.createGlideEngine());

        // forResult starts the picker, and the fragment gets the selection back under
        // CHOOSE_REQUEST. Code that handles the result must compare against that same constant.
        TaskUiUtils.configurePictureSelection(
                fragment.pictureUrls,
                9,
                model,
                true,
                true,
                1024
        ).forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
