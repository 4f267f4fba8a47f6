/*
 * Handles the result of a PermissionX permission request for a business-channel fragment. On a
 * full grant it opens an image picker for that fragment; otherwise it shows a toast. The picker
 * starts from the fragment's imagePaths, and its result goes back to the fragment under
 * PictureConfig.CHOOSE_REQUEST.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

public final class BusinessChannelGalleryPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    /**
     * Fragment that supplies imagePaths and receives the picker result.
     */
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelGalleryPermissionCallback(BusinessChannelMaintenanceFragmentV2 businessChannelMaintenanceFragmentV2) {
        this.fragment = businessChannelMaintenanceFragmentV2;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        BusinessChannelMaintenanceFragmentV2 businessChannelMaintenanceFragmentV2 = this.fragment;
        // A null fragment throws NullPointerException here, before either branch runs.
        Objects.requireNonNull(businessChannelMaintenanceFragmentV2);
        // When allGranted is true, an image-only picker opens and loads through the Glide engine. Otherwise
        // a long toast asks the user to grant photo permissions first.
        if (allGranted) {
            PictureSelectionModel imageEngine = PictureSelector.create(businessChannelMaintenanceFragmentV2).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // configurePictureSelection gets the current imagePaths, 9, the engine-configured
            // model, true, true and 1024 as passed. forResult then launches the picker, so the
            // fragment must handle CHOOSE_REQUEST to receive the selection.
            app.helper.TaskUiUtils.configurePictureSelection(businessChannelMaintenanceFragmentV2.imagePaths, 9, imageEngine, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
            return;
        }
        ToastUtils.showLong("请您先授权照片相关权限");
    }
}
