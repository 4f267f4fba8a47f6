/*
 * Permission result for the doctor-questionnaire fragment. If every requested permission is
 * granted, it opens a PictureSelector gallery limited to images and loaded with the Glide engine,
 * configured through TaskUiUtils. If any permission is denied, it only shows a long toast.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class DoctorPhotoPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    @Override
    public final void onResult(boolean allGranted, List list, List deniedList) {
        DoctorQuestionnaireInquiryFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // allGranted is false if even one permission was refused, so a partial grant ends at the
        // toast.
        if (allGranted) {
            PictureSelectionModel pictureSelectionModelSelectionModel = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // The fragment's attachmentPaths list goes to the configuration along with the
            // builder. The picked images come back to the fragment under request code 166, which
            // its result handling has to match.
            TaskUiUtils.configurePictureSelection(fragment.attachmentPaths, 9, pictureSelectionModelSelectionModel, true, true, 1024).forResult(166);
            return;
        }
        // A long toast here, unlike the short one in PhotoPermissionCallback2.
        ToastUtils.showLong("请您先授权照片相关权限");
    }

    public DoctorPhotoPermissionCallback(DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireInquiryFragmentV2) {
        this.fragment = doctorQuestionnaireInquiryFragmentV2;
    }
}
