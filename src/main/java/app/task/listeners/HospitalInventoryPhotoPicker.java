/*
 * Receives the photo-permission result for the hospital inventory fragment. With every permission
 * granted, it opens an image-only PictureSelector gallery using the Glide engine. TaskUiUtils
 * configures the gallery around the fragment's pickedPhotos, and it is started with
 * PictureConfig.CHOOSE_REQUEST. Otherwise a long toast asks for photo permissions.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class HospitalInventoryPhotoPicker implements com.permissionx.guolindev.callback.RequestCallback {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalInventoryPhotoPicker(HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3) {
        this.fragment = hospitalInventoryDataCollectionFragmentV3;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3 = this.fragment;
        // requireNonNull fails fast with a NullPointerException if the callback was built without
        // a fragment.
        Objects.requireNonNull(hospitalInventoryDataCollectionFragmentV3);
        if (allGranted) {
            PictureSelectionModel pictureSelectionModelImageEngine = PictureSelector.create(hospitalInventoryDataCollectionFragmentV3).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // pickedPhotos is the list handed to the configuration helper here, and the result
            // returns to the fragment under CHOOSE_REQUEST.
            TaskUiUtils.configurePictureSelection(hospitalInventoryDataCollectionFragmentV3.pickedPhotos, 9, pictureSelectionModelImageEngine, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
