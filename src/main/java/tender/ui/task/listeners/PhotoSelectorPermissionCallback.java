/*
 * Handles the photo permission result for the second clinical academic dissemination screen. If
 * all requested permissions were granted, it builds an images-only gallery picker with a Glide
 * engine and starts it for a result. If any permission was denied, it shows a long toast and opens
 * nothing.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;

public final class PhotoSelectorPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    public PhotoSelectorPermissionCallback(ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            // PictureSelector is created from the fragment itself, so the picked images are
            // delivered to that fragment's result handling.
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The current photoPaths is handed to the selection options. The picked images come
            // back tagged with request code 188.
            TaskUiUtils.applySelectionOptions(fragment.photoPaths, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }
}
