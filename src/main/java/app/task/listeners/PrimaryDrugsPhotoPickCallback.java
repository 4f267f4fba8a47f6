/*
 * Handles the photo permission result. A grant opens the PictureSelector gallery, limited to
 * images and using the Glide engine. A denial shows a long toast asking the user to grant photo
 * permissions first.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class PrimaryDrugsPhotoPickCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        PrimaryDrugsDataCollectionFragmentV3 fragment = this.fragment;
        // Throws NullPointerException at once if no fragment was supplied.
        Objects.requireNonNull(fragment);
        if (granted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // applySelectionOptions receives the fragment's current photoPaths with the other
            // fixed arguments, and the picked images come back to the fragment under
            // PictureConfig.CHOOSE_REQUEST.
            TaskUiUtils.applySelectionOptions(fragment.photoPaths, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
            return;
        }
        ToastUtils.showLong("请您先授权照片相关权限");
    }

    public PrimaryDrugsPhotoPickCallback(PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
