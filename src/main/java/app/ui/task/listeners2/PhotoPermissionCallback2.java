/*
 * Permission result for the large academic-conference fragment. With every permission granted, it
 * opens an image-only PictureSelector gallery with the Glide engine and applies the shared
 * TaskUiUtils configuration with the fragment's attachmentList. Any denial shows a short toast and
 * nothing else.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class PhotoPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {

    public final HostBigAcademicConferencesFragmentV2 fragment;

    @Override
    public final void onResult(boolean allGranted, List list, List deniedList) {
        HostBigAcademicConferencesFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // allGranted is false when any single permission is refused, so partial grants fall
        // through to the toast.
        if (allGranted) {
            PictureSelectionModel pictureSelectionModelSelectionModel = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // The selection is returned under request code 166, which the fragment's result
            // handling must check to receive the images.
            TaskUiUtils.configurePictureSelection(fragment.attachmentList, 9, pictureSelectionModelSelectionModel, true, true, 1024).forResult(166);
            return;
        }
        ToastUtils.showShort("请您先授权照片相关权限");
    }

    public PhotoPermissionCallback2(HostBigAcademicConferencesFragmentV2 hostBigAcademicConferencesFragmentV2) {
        this.fragment = hostBigAcademicConferencesFragmentV2;
    }
}
