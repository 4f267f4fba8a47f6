/*
 * Receives the PermissionX result for photo picking in the clinical terminal maintenance form.
 * When granted is true, it opens the PictureSelector image gallery with a Glide engine and
 * launches it with CHOOSE_REQUEST, so the chosen images come back through the fragment's activity
 * result. Otherwise it shows a long toast with a fixed message and opens nothing.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

public final class ClinicalTerminalPhotoPermissionListener implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalPhotoPermissionListener(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        ClinicalTerminalMaintenanceFragment fragment = this.fragment;
        if (granted) {
            // open the gallery for up to 9 images
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // photoPathList is the list handed to configurePictureSelection together with the
            // limit 9, two true flags and 1024. The model it returns is what forResult starts.
            app.helper.TaskUiUtils.configurePictureSelection(fragment.photoPathList, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }
}
