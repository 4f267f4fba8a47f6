/*
 * PermissionX result callback for the camera. Once every requested permission is granted, it opens
 * the camera through PictureSelector for a single compressed image. Otherwise it shows a long
 * toast.
 */
package app.login.callback;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.login.AuthticationActivity;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

public final class PictureResultCallback
  implements com.permissionx.guolindev.callback.RequestCallback
{
  public final AuthticationActivity activity;
  
  public PictureResultCallback(AuthticationActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onResult(boolean allGranted, List grantedList, List deniedList)
  {
    AuthticationActivity activity = this.activity;
    Objects.requireNonNull(activity);
    if (allGranted) {
      // The picture result returns to the activity under request code 166, and 1024 is passed as
      // the minimum compress size.
      PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine()).maxSelectNum(1).isCamera(true).isCompress(true).minimumCompressSize(1024).forResult(166);
    } else {
      ToastUtils.showLong("请您先授权照片相关权限");
    }
  }
}
