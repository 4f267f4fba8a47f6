/*
 * Result handler for the photo permission request of the competitive marketing collection
 * fragment. When permission is granted, it opens an image-only gallery through a Glide engine,
 * configured with fragment.licensePaths, and the choice returns to the fragment under
 * PictureConfig.CHOOSE_REQUEST. When permission is refused, it shows a long toast telling the user
 * to grant photo permissions first.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

import app.helper.TaskUiUtils;

public final class CompetitiveMarketingPermissionCallback implements RequestCallback {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the overall granted flag decides which branch runs.
        if (granted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // licensePaths is passed to the selection setup together with fixed values interpreted
            // by TaskUiUtils.configurePictureSelection, and the gallery is started immediately.
            TaskUiUtils.configurePictureSelection(fragment.licensePaths, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
            // Returning here stops the refusal toast from appearing after a successful launch.
            return;
        }
        ToastUtils.showLong("请您先授权照片相关权限");
    }

    public CompetitiveMarketingPermissionCallback(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }
}
