/*
 * Handles the PermissionX result for the primary care fragment's photo request. On a full grant,
 * it opens an image-only gallery from the fragment, configured by
 * TaskUiUtils.configurePictureSelection with attachmentPaths. Any denial ends in a long toast
 * about photo permissions.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;
import java.util.Objects;

public final class PrimaryCarePermissionCallback2 implements RequestCallback {
    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCarePermissionCallback2(PrimaryCareMaintenanceFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        PrimaryCareMaintenanceFragment fragment1 = fragment;
        Objects.requireNonNull(fragment1);
        // One denied permission is enough to skip the gallery and show the toast instead.
        if (allGranted) {
            // Built from the fragment, so the picker result is delivered back to the fragment;
            // images only, loaded through Glide4Engine.
            PictureSelectionModel model = PictureSelector.create(fragment1).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // The result comes back tagged with request code 166, which is what the fragment
            // receives from this picker.
            TaskUiUtils.configurePictureSelection(fragment1.attachmentPaths, 9, model, true, true, 1024).forResult(166);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
