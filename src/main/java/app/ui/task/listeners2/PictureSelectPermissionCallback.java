/*
 * Handles the photo permission result for the product and brand promotion screen. If all
 * permissions are granted, it opens a PictureSelector gallery limited to images, loaded with
 * Glide4Engine. It is configured through TaskUiUtils with the fragment's current imagePaths and
 * then launched for a result. If refused, it shows a toast.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;

import java.util.List;

/**
 * [职责]: Handle picture selection permission result.
 */
public final class PictureSelectPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

    public PictureSelectPermissionCallback(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List granted, List denied) {
        ProductAndBrandReminderPromotionalActivitiesFragmentV2 f = fragment;
        if (allGranted) {
            // Creating the selector from the fragment sends results back to that fragment.
            PictureSelectionModel selectionModel = PictureSelector.create(f)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The current imagePaths are passed in so the picker works from what is already
            // chosen. The selected images come back in onActivityResult under
            // PictureConfig.CHOOSE_REQUEST.
            TaskUiUtils.configurePictureSelection(f.imagePaths, 9, selectionModel, true, true, 1024)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // The toast asks the user to grant photo permissions first.
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
