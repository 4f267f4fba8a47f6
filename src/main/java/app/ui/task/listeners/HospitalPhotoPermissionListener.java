/*
 * Handles the permission request result for the hospital inventory fragment. When every requested
 * permission is granted it opens an image-only gallery picker that loads images with Glide;
 * otherwise it shows a long toast asking the user to grant photo permissions.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;
import com.permissionx.guolindev.callback.RequestCallback;

/**
 * 从相册选取照片
 * */
public final class HospitalPhotoPermissionListener implements RequestCallback {
    public final HospitalInventoryDataCollectionFragment hospitalInventoryFragment;

    public HospitalPhotoPermissionListener(HospitalInventoryDataCollectionFragment hospitalInventoryFragment) {
        this.hospitalInventoryFragment = hospitalInventoryFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        HospitalInventoryDataCollectionFragment fragment = hospitalInventoryFragment;

        // A partial grant counts as a refusal; only allGranted opens the picker.
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // The picker is configured from the fragment's selectedAttachmentPaths and fixed
            // arguments. Its result returns to the fragment under the request code passed to
            // forResult, and the fragment's result handling must use the same code.
            TaskUiUtils.configurePictureSelection(fragment.selectedAttachmentPaths, 9, model, true, true, 1024).forResult(0xA6);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
