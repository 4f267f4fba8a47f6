/*
 * Receives the PermissionX result for a photo request from PatientQuestionnaireSurveyFragment.
 * When every permission was granted, it opens a PictureSelector gallery limited to images, loaded
 * with the Glide engine. The picked images come back to the fragment under request code 166.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class PatientPhotoPermissionListener implements com.permissionx.guolindev.callback.RequestCallback {

    public final PatientQuestionnaireSurveyFragment fragment;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PatientQuestionnaireSurveyFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (allGranted) {
            // fragment.attachmentList goes to configurePictureSelection with the builder. The
            // fragment's result handling must match code 166 to pick up the selection.
            TaskUiUtils.configurePictureSelection(fragment.attachmentList, 9, PictureSelector.create(fragment)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(Glide4Engine.createGlideEngine()),
                    true, true, 1024)
                    .forResult(166);
        } else {
            // One denied permission is enough to reach this branch; a toast asks for photo
            // permissions and no gallery opens.
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }

    public PatientPhotoPermissionListener(
            PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }
}
