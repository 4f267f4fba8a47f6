/*
 * Opens the image gallery once the photo permissions are granted, so the user can pick pictures
 * for the academic fragment's uploadedImages list; the picks come back to the fragment under
 * PictureConfig.CHOOSE_REQUEST. If any requested permission is denied, only a long toast is shown.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

// “从相册中选择照片”的权限回调
public final class AcademicGalleryPermissionCallback implements RequestCallback {

    /**
     * Fragment that starts the gallery and owns the uploadedImages list handed to the selector.
     */
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    public AcademicGalleryPermissionCallback(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // allGranted is false if even one permission was denied, so a partial grant also ends in
        // the toast.
        if (allGranted) {
            // Limit of 9 handed to configurePictureSelection together with the current list.
            final int maxNumber = 9;
            PictureSelectionModel model = PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            TaskUiUtils.configurePictureSelection(
                    fragment.uploadedImages,
                    maxNumber,
                    model,
                    true,
                    true,
                    1024
            )
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
