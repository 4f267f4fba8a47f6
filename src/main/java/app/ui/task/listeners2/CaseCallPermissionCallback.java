/*
 * Handles the permission result for the case call fragment: when all permissions are granted it
 * opens an image-only gallery picker with the Glide engine. Otherwise it shows a long toast asking
 * for photo permissions.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

public final class CaseCallPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public CaseCallPermissionCallback(CaseCallServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            PictureSelectionModel modelSelector = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // The fragment's photoPaths and the fixed arguments go to configurePictureSelection,
            // and the picked images come back to the fragment under PictureConfig.CHOOSE_REQUEST.
            app.helper.TaskUiUtils.configurePictureSelection(fragment.photoPaths, 9, modelSelector, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }

    public final CaseCallServiceFragmentV2 fragment;
}
