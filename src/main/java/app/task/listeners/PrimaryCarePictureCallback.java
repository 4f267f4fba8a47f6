/*
 * Handles the permission result for picking primary care photos. If granted, it opens the
 * PictureSelector gallery for images only, with a Glide engine, set up by
 * TaskUiUtils.configureSelection using the fragment's photoList. The result returns under
 * PictureConfig.CHOOSE_REQUEST. If refused, a fixed long toast is shown instead.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;

import java.util.List;

public final class PrimaryCarePictureCallback implements RequestCallback {
    public PrimaryCarePictureCallback(PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    public final PrimaryCareMaintenanceFragmentV3 fragment;

    @Override
    public final void onResult(boolean granted, List permissions, List rejected) {
        if (granted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The selection is started from the fragment, so the fragment, not its activity,
            // receives the CHOOSE_REQUEST result.
            TaskUiUtils.configureSelection(fragment.photoList, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }
}
