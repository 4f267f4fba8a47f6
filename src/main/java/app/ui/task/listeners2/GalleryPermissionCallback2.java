/*
 * Receives the answer to a photo permission request for the academic conference fragment. When
 * every permission was granted, it opens a Glide-backed image gallery, configured by TaskUiUtils
 * against the fragment's photoList, with the result requested under PictureConfig.CHOOSE_REQUEST.
 * Otherwise it shows a long toast asking the user to grant photo permissions.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

public final class GalleryPermissionCallback2 implements RequestCallback {
    public final HostBigAcademicConferencesFragmentV2 fragment;

    public GalleryPermissionCallback2(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The selection model is configured with photoList, the limit 9, two true flags and
            // 1024. It then starts the gallery for a result tagged CHOOSE_REQUEST.
            TaskUiUtils.configurePictureSelection(fragment.photoList, 9, model, true, true, 1024)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // If even one permission is denied, allGranted is false, so only the toast is shown
            // and no gallery opens.
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
