/*
 * Handles the result of the photo permission request on the clinical academic materials form. When
 * granted, it builds an image-only gallery picker with Glide4Engine and launches it through
 * TaskUiUtils; when denied, it shows a long toast.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

public final class PromotionPhotoPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

    public PromotionPhotoPermissionCallback(PromotionOfClinicalAcademicMaterialsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        PromotionOfClinicalAcademicMaterialsFragmentV2 fragment = this.fragment;
        if (granted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // TaskUiUtils configures the model from selectedPaths and the fixed arguments. The
            // picker then starts under PictureConfig.CHOOSE_REQUEST, the code under which the
            // fragment receives the picked images.
            TaskUiUtils.applyImageSelection(fragment.selectedPaths, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // On denial the picker is not opened; the toast is the only response.
            ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }
}
