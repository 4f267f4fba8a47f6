/*
 * Handles the result of the photo permission request. When every permission is granted, opens an
 * image-only gallery that uses a Glide engine for loading; otherwise shows a short toast.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

public final class PictureSelectCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        Objects.requireNonNull(fragment);
        if (allGranted) {
            PictureSelectionModel glideEngine = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // allPhotos4 and the fixed arguments are passed to configurePictureSelection. The
            // chosen images return to the fragment under request code 400001, so the fragment's
            // result handling must check for that same code.
            app.helper.TaskUiUtils.configurePictureSelection(fragment.allPhotos4, 9, glideEngine, true, true, 1024).forResult(400001);
            // The return stops the denial toast from showing after a successful grant.
            return;
        }
        ToastUtils.showShort("请您先授权照片相关权限");
    }

    public PictureSelectCallback(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }
}
