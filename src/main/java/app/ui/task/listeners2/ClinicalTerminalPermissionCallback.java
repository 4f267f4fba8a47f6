/*
 * Finishes the photo permission request for the clinical terminal fragment: a grant opens an
 * image-only gallery using the Glide engine, and a denial shows a long toast asking for the
 * permission.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

public final  class ClinicalTerminalPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback{
  public final ClinicalTerminalMaintenanceFragmentV2 fragment;

  @Override
  public final  void onResult(boolean isGranted, List grantedPermissions, List deniedPermissions) {
    // 权限回调，检查读写权限自动拉起相册，选择照片
    ClinicalTerminalMaintenanceFragmentV2 f = fragment;
    if (isGranted) {
      // The selector is tied to the fragment, so the picked images return through that fragment's
      // result handling.
      PictureSelectionModel selector = PictureSelector.create(f).openGallery(PictureMimeType.ofImage());
      selector = selector.imageEngine(Glide4Engine.createGlideEngine());
      // 配置图片选择配置
      PictureSelectionModel m = selector;
      // The picker is configured from reportList, the list the fragment already holds.
      m = TaskUiUtils.configurePictureSelection(f.reportList, 9, m, true, true, 1024);
      // Request code 166 is used here rather than PictureConfig.CHOOSE_REQUEST as in the other
      // picker callbacks, so the fragment's result handling must check for 166.
      m.forResult(166);
    } else {
      ToastUtils.showLong("请您先授权照片相关权限");
    }
  }

  public ClinicalTerminalPermissionCallback(ClinicalTerminalMaintenanceFragmentV2 f) {
    this.fragment = f;
  }
}
