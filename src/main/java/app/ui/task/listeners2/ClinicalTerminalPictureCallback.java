/*
 * Runs after the photo permission request for the clinical terminal fragment. On full grant it
 * opens an image-only gallery picker that loads thumbnails through Glide, or else it shows a toast
 * asking for photo permissions. TaskUiUtils.applySelection configures the picker from the
 * fragment's current photo list, and the picker is launched with PictureConfig.CHOOSE_REQUEST, so
 * the fragment's result handler receives the chosen images under that request code.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

import app.helper.TaskUiUtils;
import com.permissionx.guolindev.callback.RequestCallback;

public final class ClinicalTerminalPictureCallback implements RequestCallback {

    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalPictureCallback(ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        ClinicalTerminalMaintenanceFragmentV2 target = this.fragment;
        Objects.requireNonNull(target);
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(target)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The fragment's photoList, 9, two true flags and 1024 are passed to applySelection as
            // they stand.
            TaskUiUtils.applySelection(target.photoList, 9, model, true, true, 1024)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
