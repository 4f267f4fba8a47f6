/*
 * Receives the result of a photo permission request made by the clinical hospital research
 * fragment. If it was granted, it opens an image-only gallery that loads pictures through a Glide
 * engine, configured around fragment.selectedPhotos. The pick comes back to the fragment under
 * PictureConfig.CHOOSE_REQUEST. If it was refused, a long toast asks the user to grant photo
 * permissions first.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

import app.helper.TaskUiUtils;

public final class ClinicalHospitalPermissionCallback implements RequestCallback {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        ClinicalHospitalInformationResearchFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the overall granted flag decides the branch.
        if (granted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // The builder returned by configurePictureSelection is launched at once. The remaining
            // arguments are fixed values whose effect is decided inside that helper.
            TaskUiUtils.configurePictureSelection(fragment.selectedPhotos, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
            // The early return keeps the refusal toast from showing after the gallery opens.
            return;
        }
        ToastUtils.showLong("请您先授权照片相关权限");
    }

    public ClinicalHospitalPermissionCallback(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
