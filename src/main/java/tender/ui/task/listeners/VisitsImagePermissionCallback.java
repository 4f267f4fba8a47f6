/*
 * Permission result handler that, once every requested permission is granted, opens an image-only
 * gallery picker for the visits fragment using the Glide engine; otherwise it shows a long toast.
 */
package tender.ui.task.listeners;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

public final class VisitsImagePermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public VisitsImagePermissionCallback(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedPermissions, List deniedPermissions) {
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // Setup goes through TaskUiUtils with pictureList and the same numeric and boolean
            // options as the meeting screen's picker, so both pickers get matching settings.
            PictureSelectionModel result = TaskUiUtils.configurePictureSelection(fragment.pictureList, 9, model, true, true, 1024);
            // Results arrive under PictureConfig.CHOOSE_REQUEST, so the fragment's activity-result
            // handler must check for that constant.
            result.forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
