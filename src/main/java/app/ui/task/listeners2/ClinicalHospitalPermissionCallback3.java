/*
 * Runs when the photo permission request finishes: a grant opens an image-only gallery for the
 * clinical hospital research fragment, and a denial shows a long toast asking for the permission.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

public final  class ClinicalHospitalPermissionCallback3 implements com.permissionx.guolindev.callback.RequestCallback{
  public final ClinicalHospitalInformationResearchFragmentV2 fragment;

  @Override
  public final void onResult(boolean success, List grantedList, List deniedList) {
    // 权限回调，判断权限是否授权成功进行选取照片
    ClinicalHospitalInformationResearchFragmentV2 f = fragment;
    if (success) {
      // The picker is created on the fragment, so the chosen images come back through that
      // fragment's result handling.
      PictureSelectionModel selector = PictureSelector.create(f).openGallery(PictureMimeType.ofImage());
      selector = selector.imageEngine(Glide4Engine.createGlideEngine());
      PictureSelectionModel model = selector;
      // The shared setup gets the fragment's selectedPhotos with 9, true, true and 1024, the same
      // values the other picker callbacks here pass.
      model = TaskUiUtils.configurePictureSelection(f.selectedPhotos, 9, model, true, true, 1024);
      // CHOOSE_REQUEST is the request code the fragment must match when the result arrives.
      model.forResult(PictureConfig.CHOOSE_REQUEST);
    } else {
      ToastUtils.showLong("请您先授权照片相关权限");
    }
  }

  public ClinicalHospitalPermissionCallback3(ClinicalHospitalInformationResearchFragmentV2 f) {
    this.fragment = f;
  }
}
