/*
 * Opens the photo picker on the doctor training screen once permissions are settled. When every
 * requested permission is granted, it opens the image-only gallery with the Glide engine and
 * starts it for a result. If any permission is denied, it shows a long toast instead.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.DoctorTrainingFragment;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

public final class DoctorTrainingPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final DoctorTrainingFragment fragment;

    public DoctorTrainingPermissionCallback2(DoctorTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        DoctorTrainingFragment fragment = this.fragment;
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The selection is configured from the fragment's current photoPaths. Picked images
            // return to the fragment under the CHOOSE_REQUEST code.
            TaskUiUtils.applySelectionConfig(fragment.photoPaths, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // Nothing opens here, so the user must grant the permissions and try again.
            ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }
}
