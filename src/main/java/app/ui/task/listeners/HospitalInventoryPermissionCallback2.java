/*
 * Receives the PermissionX result for the hospital inventory photo request. On a full grant, it
 * opens an image-only gallery from the fragment, configured by
 * TaskUiUtils.configurePictureSelection with the fragment's current selectedPhotoPaths. Otherwise
 * it shows a long toast about granting photo permissions.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import java.util.List;
import java.util.Objects;

public final class HospitalInventoryPermissionCallback2 implements RequestCallback {
    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryPermissionCallback2(HospitalInventoryDataCollectionFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedPermissions, List deniedPermissions) {
        HospitalInventoryDataCollectionFragment fragment1 = fragment;
        Objects.requireNonNull(fragment1);
        // Only a full grant opens the gallery. A partial grant, with any permission denied, falls
        // through to the toast.
        if (allGranted) {
            // Created from the fragment, so the picker's result comes back to the fragment; it is
            // limited to images and uses Glide4Engine for loading.
            PictureSelectionModel model = PictureSelector.create(fragment1).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // The result is tagged with PictureConfig.CHOOSE_REQUEST, the code the fragment sees
            // when the picker returns.
            TaskUiUtils.configurePictureSelection(fragment1.selectedPhotoPaths, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
            return;
        }
        ToastUtils.showLong("请您先授权照片相关权限");
    }
}
