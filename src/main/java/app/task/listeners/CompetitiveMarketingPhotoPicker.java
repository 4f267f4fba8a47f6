/*
 * Acts on the photo-permission result for the competitive marketing fragment. If every permission
 * is granted, it opens an image-only PictureSelector gallery loaded through Glide. TaskUiUtils
 * configures that gallery with the fragment's current photoPaths, and it is started for
 * PictureConfig.CHOOSE_REQUEST. Otherwise a long toast asks for photo permissions.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class CompetitiveMarketingPhotoPicker implements com.permissionx.guolindev.callback.RequestCallback {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    public CompetitiveMarketingPhotoPicker(CompetitiveMarketingDataCollectionFragmentV3 competitiveMarketingDataCollectionFragmentV3) {
        this.fragment = competitiveMarketingDataCollectionFragmentV3;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        CompetitiveMarketingDataCollectionFragmentV3 competitiveMarketingDataCollectionFragmentV3 = this.fragment;
        Objects.requireNonNull(competitiveMarketingDataCollectionFragmentV3);
        if (allGranted) {
            PictureSelectionModel pictureSelectionModelImageEngine = PictureSelector.create(competitiveMarketingDataCollectionFragmentV3).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // The picked images come back through the fragment's result handling with
            // PictureConfig.CHOOSE_REQUEST as the request code, so any change here has to match
            // that constant.
            TaskUiUtils.configurePictureSelection(competitiveMarketingDataCollectionFragmentV3.photoPaths, 9, pictureSelectionModelImageEngine, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
