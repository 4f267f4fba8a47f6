/*
 * Handles the result of a photo permission request for the business channel maintenance screen.
 * When permission is granted it opens a gallery picker that offers images only and loads them
 * through a Glide engine. When it is denied it shows a long toast asking the user to grant photo
 * access. The picker's selection comes back to the fragment under PictureConfig.CHOOSE_REQUEST.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

import app.helper.TaskUiUtils;

public final class BusinessChannelGalleryPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelGalleryPermissionCallback2(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (granted) {
            // Only image MIME types are offered, and Glide4Engine supplies the picker's image
            // engine.
            PictureSelectionModel imageEngine = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // The fragment's photoPaths list, 9, two true flags and 1024 go to TaskUiUtils, which
            // returns the model that forResult launches.
            TaskUiUtils.configurePictureSelection(fragment.photoPaths, 9, imageEngine, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
