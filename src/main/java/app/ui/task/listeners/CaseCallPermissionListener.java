/*
 * Receives the outcome of a PermissionX request for a CaseCallServiceFragment. When every
 * permission was granted, it opens a PictureSelector gallery limited to images and loaded with the
 * Glide engine. The picked images return to the fragment under PictureConfig.CHOOSE_REQUEST.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class CaseCallPermissionListener implements com.permissionx.guolindev.callback.RequestCallback {

    public final CaseCallServiceFragment fragment;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        CaseCallServiceFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (allGranted) {
            // fragment.imagePaths goes to configurePictureSelection together with the builder. The
            // fragment's result handling must match CHOOSE_REQUEST to receive the choice.
            TaskUiUtils.configurePictureSelection(fragment.imagePaths, 9, PictureSelector.create(fragment)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(Glide4Engine.createGlideEngine()),
                    true, true, 1024)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // A single denied permission is enough to land here; the picker does not open, and a
            // toast asks the user to grant photo permissions first.
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }

    public CaseCallPermissionListener(CaseCallServiceFragment fragment) {
        this.fragment = fragment;
    }
}
