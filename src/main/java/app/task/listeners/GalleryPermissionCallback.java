/*
 * Receives the result of a permission request. Only when every requested permission is granted
 * does it open PictureSelector's image-only gallery with the Glide engine, set up by TaskUiUtils
 * with the fragment's pickedAttachments and fixed arguments. Any other outcome shows a long toast
 * instead.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

import app.helper.TaskUiUtils;
import com.permissionx.guolindev.callback.RequestCallback;
public final class GalleryPermissionCallback implements RequestCallback {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public GalleryPermissionCallback(final HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedPermissions, List deniedPermissions) {
        HospitalInventoryDataCollectionFragmentV3 host = fragment;
        Objects.requireNonNull(host);
        if (allGranted) {
            // forResult(166) returns the picked images to the host fragment's result handling
            // under request code 166, so that code must match there.
            TaskUiUtils.configurePictureSelection(host.pickedAttachments, 9, PictureSelector.create(host).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine()), true, true, 1024).forResult(166);
        } else {
            // This branch runs when any permission is denied, even if the others were granted.
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
