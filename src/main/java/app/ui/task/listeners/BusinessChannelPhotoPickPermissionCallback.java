/*
 * Handles the result of a runtime permission request on the business channel form. When every
 * requested permission is granted, it opens a gallery picker for the fragment that shows images
 * only. Otherwise it shows a long toast asking the user to grant photo permissions first.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;

import java.util.List;

public final class BusinessChannelPhotoPickPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelPhotoPickPermissionCallback(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean all, List list, List list2) {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        // A partial grant counts the same as a refusal, so the picker opens only when the all flag
        // is true.
        if (all) {
            PictureSelectionModel selectionModel = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // The fragment's current sitePhotoList is passed in with fixed settings, and forResult
            // returns the picked images to the fragment under PictureConfig.CHOOSE_REQUEST.
            TaskUiUtils.configurePictureSelection(fragment.sitePhotoList, 9, selectionModel, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
