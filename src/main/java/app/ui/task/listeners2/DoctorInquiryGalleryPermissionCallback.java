/*
 * Opens an image-only PictureSelector gallery for the doctor questionnaire screen once every
 * requested photo permission is granted; otherwise it shows a long toast asking for permission.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

/**
 * 医师问卷 - 相册权限回调（打开 PictureSelector）
 */
public final class DoctorInquiryGalleryPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorInquiryGalleryPermissionCallback(DoctorQuestionnaireInquiryFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            // Creating the selector from the fragment routes its result back to that fragment, and
            // Glide4Engine supplies image loading.
            PictureSelectionModel model = PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The fragment's imagePaths go into the shared configuration helper with the builder.
            // The launch uses PictureConfig.CHOOSE_REQUEST, which the fragment's result handling
            // must match to receive the picks.
            TaskUiUtils.configurePictureSelection(
                    fragment.imagePaths,
                    9,
                    model,
                    true,
                    true,
                    1024
            ).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // Any single denied permission lands here, and the gallery stays closed.
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
