/*
 * Handles the PermissionX result for a photo request from DoctorQuestionnaireInquiryFragment. When
 * every permission is granted, it opens an image-only PictureSelector gallery using the Glide
 * engine, and the chosen images go back to the fragment under request code 166.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class DoctorPhotoPermissionListener implements com.permissionx.guolindev.callback.RequestCallback {

    public final DoctorQuestionnaireInquiryFragment fragment;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        DoctorQuestionnaireInquiryFragment fragment = this.fragment;
        // Fails at once with a NullPointerException if the listener was built with a null
        // fragment, before the grant result is read.
        Objects.requireNonNull(fragment);
        // When allGranted is true the gallery opens for imagePathList2; otherwise only a toast asks for
        // photo permission.
        if (allGranted) {
            // fragment.imagePathList2 goes to configurePictureSelection with the builder. The
            // fragment must check for request code 166 in its result handling to receive the
            // picked images.
            TaskUiUtils.configurePictureSelection(fragment.imagePathList2, 9, PictureSelector.create(fragment)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(Glide4Engine.createGlideEngine()),
                    true, true, 1024)
                    .forResult(166);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }

    public DoctorPhotoPermissionListener(
            DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }
}
