/*
 * Handles the photo permission outcome for the patient questionnaire fragment: with every
 * permission granted it opens an image-only gallery backed by Glide, configured through
 * TaskUiUtils with the fragment's attachmentList, and on any denial it shows a long toast.
 */
package app.ui.task.listeners2;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

// 患者问卷调查-照片权限回调2
public final class PatientSurveyPictureCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PatientQuestionnaireSurveyFragmentV2 surveyFragment;

    @Override
    public final void onResult(boolean allGranted, List grantedPermissions, List deniedPermissions) {
        PatientQuestionnaireSurveyFragmentV2 fragment = this.surveyFragment;
        if (allGranted) {
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // attachmentList is passed in as the current selection, and the picker opens for a
            // result under request code 166, which reaches the fragment given to
            // PictureSelector.create.
            TaskUiUtils.configurePictureSelection(
                    fragment.attachmentList,
                    9,
                    pictureSelectionModel,
                    true,
                    true,
                    1024
            ).forResult(166);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }

    public PatientSurveyPictureCallback(PatientQuestionnaireSurveyFragmentV2 surveyFragment) {
        this.surveyFragment = surveyFragment;
    }
}
