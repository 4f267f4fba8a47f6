/*
 * Ends the photo permission request for the patient questionnaire fragment: a grant opens an
 * image-only gallery using the Glide engine, and a denial shows a long toast asking for the
 * permission.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

public final  class PatientQuestionnaireImagePermissionCallback implements com.permissionx.guolindev.callback.RequestCallback{
  public final PatientQuestionnaireSurveyFragmentV2 fragment;

  @Override
  public final  void onResult(boolean isGranted, List grantedPermissions, List deniedPermissions) {
    // 权限回调，检查读写权限自动拉起相册，选择照片
    PatientQuestionnaireSurveyFragmentV2 f = fragment;
    if (isGranted) {
      // Built on the fragment, so the picked images are delivered to that fragment.
      PictureSelectionModel selector = PictureSelector.create(f).openGallery(PictureMimeType.ofImage());
      selector = selector.imageEngine(Glide4Engine.createGlideEngine());
      PictureSelectionModel m = selector; // 配置图片选择配置
      // photoList goes to the shared setup with the same 9, true, true and 1024 the other picker
      // callbacks use.
      m = TaskUiUtils.configurePictureSelection(f.photoList, 9, m, true, true, 1024);
      // The fragment must match CHOOSE_REQUEST when the result returns.
      m.forResult(PictureConfig.CHOOSE_REQUEST);
    } else {
      ToastUtils.showLong("请您先授权照片相关权限");
    }
  }

  public PatientQuestionnaireImagePermissionCallback(PatientQuestionnaireSurveyFragmentV2 f) {
    this.fragment = f;
  }
}
