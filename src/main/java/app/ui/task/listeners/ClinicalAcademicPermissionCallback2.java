/*
 * Handles the result of a permission request for the clinical academic screen. When every
 * requested permission is granted it builds a gallery picker limited to images, rendered through
 * the Glide engine, applies the shared options with the fragment's current image paths and starts
 * it for a result. If even one permission is denied, a fixed long toast is shown instead and
 * nothing else happens.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;

public final class ClinicalAcademicPermissionCallback2
        implements com.permissionx.guolindev.callback.RequestCallback {

    public final ClinicalAcademicInformationDisseminationFragment fragment;

    @Override
    public final void onResult(
            boolean allGranted, List grantedList, List deniedList) {
        ClinicalAcademicInformationDisseminationFragment fragment = this.fragment;
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // TaskUiUtils returns the configured model, and forResult delivers the picked images
            // back to the fragment under PictureConfig.CHOOSE_REQUEST.
            TaskUiUtils.applyImageOptions(fragment.imagePaths, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // grantedList and deniedList are not read; only the allGranted flag decides the
            // branch.
            ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }

    public ClinicalAcademicPermissionCallback2(ClinicalAcademicInformationDisseminationFragment fragment) {
        this.fragment = fragment;
    }
}
