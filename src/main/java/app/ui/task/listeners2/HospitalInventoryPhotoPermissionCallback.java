/*
 * Opens the PictureSelector image gallery for the hospital inventory fragment once every requested
 * permission is granted, and otherwise shows a long toast. The gallery loads images through the
 * Glide engine.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

public final class HospitalInventoryPhotoPermissionCallback implements RequestCallback {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryPhotoPermissionCallback(HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2) {
        this.fragment = hospitalInventoryDataCollectionFragmentV2;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // If any permission is denied, only the toast is shown and no gallery opens.
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The current photoPaths2 list is passed in with the other settings. forResult(166)
            // delivers the picked images to the fragment's activity result under request code 166.
            TaskUiUtils.applySelectionConfig(fragment.photoPaths2, 9, model, true, true, 1024).forResult(166);
        } else {
            ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }
}
