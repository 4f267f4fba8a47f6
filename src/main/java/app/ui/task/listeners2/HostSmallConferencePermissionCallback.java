/*
 * Handles the photo permission result for the small conference form. When every permission is
 * granted, it opens an image-only gallery picker that draws through the Glide engine and is
 * configured from the photos already selected; otherwise a long toast asks the user to grant photo
 * access.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

import app.helper.TaskUiUtils;

public final class HostSmallConferencePermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallConferencePermissionCallback(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        HostSmallAcademicConferencesFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (allGranted) {
            PictureSelectionModel openGallery = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage());
            openGallery = openGallery.imageEngine(Glide4Engine.createGlideEngine());
            // forResult uses PictureConfig.CHOOSE_REQUEST as the request code, so the picked
            // images come back through the fragment's result callback under that code.
            TaskUiUtils.configurePictureSelection(fragment.selectedPhotos, 9, openGallery, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
            // Returning here skips the denial toast.
            return;
        }
        ToastUtils.showLong("请您先授权照片相关权限");
    }
}
