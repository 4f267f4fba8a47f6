/*
 * Handles a photo permission result for the hospital inventory fragment. When all permissions are
 * granted, it opens an image-only gallery picker rendered with the Glide engine and launched under
 * request code 909. On any denial it shows a long toast.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class HospitalInventoryPhotoListener implements RequestCallback {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        // A null fragment fails here with NullPointerException before any picker work.
        Objects.requireNonNull(fragment);
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // configureSelection receives the fragment's pickedVideos list with 9, true, true and
            // 1024. The fragment's result handling must check for 909 to get the picks.
            TaskUiUtils.configureSelection(fragment.pickedVideos, 9, model, true, true, 1024).forResult(909);
        } else {
            ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }

    public HospitalInventoryPhotoListener(HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3) {
        this.fragment = hospitalInventoryDataCollectionFragmentV3;
    }
}
