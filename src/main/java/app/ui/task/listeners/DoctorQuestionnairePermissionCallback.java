/*
 * Handles the permission result for the doctor questionnaire screen. When all requested
 * permissions are granted it opens an image-only gallery picker rendered through the Glide engine,
 * applies the shared options along with the fragment's current imagePathList and starts it for a
 * result. Any denial instead shows a fixed long toast, and the picker is not opened.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;

public final class DoctorQuestionnairePermissionCallback
        implements com.permissionx.guolindev.callback.RequestCallback {

    public final DoctorQuestionnaireInquiryFragment fragment;

    @Override
    public final void onResult(
        boolean hasAllRequiredPermissions,
        List grantedList,
        List deniedList
    ) {
        DoctorQuestionnaireInquiryFragment fragment = this.fragment;
        if (hasAllRequiredPermissions) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // TaskUiUtils returns the configured model; forResult sends the chosen images back to
            // the fragment under PictureConfig.CHOOSE_REQUEST.
            TaskUiUtils.applyImageOptions(fragment.imagePathList, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // The granted and denied lists are ignored; the single flag alone picks this branch.
            ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }

    public DoctorQuestionnairePermissionCallback(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }
}
