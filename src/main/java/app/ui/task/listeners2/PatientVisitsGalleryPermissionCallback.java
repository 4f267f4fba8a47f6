/*
 * Launches an image-only PictureSelector gallery for the patient visits screen when all requested
 * photo permissions are granted; a denial only shows a long toast.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

/**
 * 患者拜访服务 - 相册权限回调（打开 PictureSelector）
 */
public final class PatientVisitsGalleryPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsGalleryPermissionCallback(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            // The selector is bound to the fragment, so picked images return to it, and
            // Glide4Engine loads the previews.
            PictureSelectionModel model = PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // selectedPhotos is handed to the shared helper along with the builder. forResult uses
            // PictureConfig.CHOOSE_REQUEST, the code the fragment's result handling must check.
            TaskUiUtils.configurePictureSelection(
                    fragment.selectedPhotos,
                    9,
                    model,
                    true,
                    true,
                    1024
            ).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // A denial leaves the screen open and the gallery closed.
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
