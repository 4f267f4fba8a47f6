/*
 * When the photo permission request ends, this opens an image-only library picker on the host
 * fragment, or shows a short toast asking for photo permissions. The picker is built here and then
 * finished by TaskUiUtils.configurePictureSelection with the fragment's singlePhotoPaths list. Its
 * result is delivered back to the fragment under request code 166.
 */
package app.task.listeners;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

/**
 * BusinessChannelMaintenanceFragmentV3 相册权限
 */
public final class BusinessChannelGalleryPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelGalleryPermissionCallback(final BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(final boolean allGranted, final List b, final List c) {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        // Only the all-granted case opens the picker. A partial grant falls through to the toast.
        if (allGranted) {
            PictureSelector init = PictureSelector.create(fragment);
            PictureSelectionModel modelSingle = init.openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            TaskUiUtils.configurePictureSelection(
                            fragment.singlePhotoPaths,
                            9, modelSingle, true, true, 1024)
                    .forResult(166);
            return;
        }
        ToastUtils.showShort("请您先授权照片相关权限");
    }
}
