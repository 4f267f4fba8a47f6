/*
 * Observer for an upload result list on the authentication screen. A two-item success stores both
 * items as tempPath and tempValue and submits authentication. An empty list, an error list or a
 * list of any other size closes the progress dialog and shows a toast.
 */
package app.login.callback;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.login.AuthticationActivity;

import java.util.List;
import java.util.Objects;

public final class ImageUploadObserver
  implements androidx.lifecycle.Observer
{
  public final AuthticationActivity activity;
  
  public ImageUploadObserver(AuthticationActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    List list = (List)value;
    AuthticationActivity localObject = this.activity;
    Objects.requireNonNull(localObject);
    CharSequence message;
    if ((list.isEmpty()) || (app.util.ViewUtils.isErrorResult(list)))
    {
      localObject.dismissDialog();
      // An empty list closes the dialog silently; for an error list, its first item becomes the
      // toast message.
      if (list.size() <= 0) {
        return;
      }
      message = (CharSequence)list.get(0);
    }
    else
    {
      if (list.size() == 2)
      {
        localObject.tempPath = ((String)list.get(0));
        localObject.tempValue = ((String)list.get(1));
        ((LoginViewModel)localObject.viewModel).submitAuthentication(localObject.userInfo.getSPS_IPM_ID(), localObject.userInfo.getSPS_PhoneNumber(), localObject.tempPath, localObject.tempValue);
        // The dialog stays open on this path; only the failure paths dismiss it.
        return;
      }
      localObject.dismissDialog();
      message = "身份证上传失败，请稍后再试";
    }
    ToastUtils.showShort(message);
  }
}
