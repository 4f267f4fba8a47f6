/*
 * Handles the outcome of a PermissionX request from the clinical terminal maintenance fragment. If
 * permission is granted, it opens the PictureSelector gallery limited to images, using the Glide
 * engine, applies the fragment's photo options and starts it for a result. Otherwise it shows a
 * long toast with a fixed message.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;

import java.util.List;

public final class ClinicalTerminalPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public ClinicalTerminalPermissionCallback(ClinicalTerminalMaintenanceFragmentV3 clinicalTerminalMaintenanceFragmentV3) {
        this.fragment = clinicalTerminalMaintenanceFragmentV3;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean granted, List list, List list2) {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        // Only the overall granted flag is read; both permission lists are ignored.
        if (granted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // Selected images come back to the fragment under request code 166.
            TaskUiUtils.applyPhotoOptions(fragment.reportPhotos, 9, model, true, true, 1024).forResult(166);
        } else {
            ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }
}
