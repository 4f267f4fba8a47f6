/*
 * Opens an image picker for CompetitiveMarketingDataCollectionFragmentV3 once PermissionX reports
 * the outcome of a photo permission request. When granted, a PictureSelector gallery limited to
 * images and rendered with a Glide engine is configured through TaskUiUtils with the fragment's
 * videoPaths and started for a result; when denied, a short toast asks the user to grant photo
 * permissions first.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;
import java.util.Objects;

public final class CompetitiveMarketingPhotoPermissionCallback implements RequestCallback {
    private final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    public CompetitiveMarketingPhotoPermissionCallback(CompetitiveMarketingDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List permissions, List p) {
        // Only the overall granted flag is used; the lists of granted and denied permissions are
        // ignored.
        handlePermissionResult(this.fragment, granted);
    }

    private static void handlePermissionResult(final CompetitiveMarketingDataCollectionFragmentV3 thiz, final boolean b) {
        Objects.requireNonNull(thiz);

        if (b) {
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(thiz)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // videoPaths is handed to the selection setup, and forResult tags the picker's
            // returned selection with request code 166.
            TaskUiUtils.configurePictureSelection(thiz.videoPaths, 9, pictureSelectionModel, true, true, 1024).forResult(166);

        } else {
            ToastUtils.showShort("请您先授权照片相关权限");
        }
    }
}
