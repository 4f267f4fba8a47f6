/*
 * Observer that reacts to an integer authentication status on the authentication screen. Status 0
 * shows a toast and makes the submit button visible again. Status 1 either checks the account
 * relation in the view model or opens relationship confirmation. Status 2 shows a toast and
 * resubmits the stored upload values. Any other value does nothing.
 */
package app.login.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.login.AuthticationActivity;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;

import app.databinding.AuthenticationActivityBinding;

import java.util.Objects;

public final class AuthStatusObserver
  implements androidx.lifecycle.Observer
{
  public final AuthticationActivity activity;
  
  public AuthStatusObserver(AuthticationActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    // A null status throws NullPointerException when it is unboxed below.
    Integer status = (Integer)value;
    AuthticationActivity localObject = this.activity;
    Objects.requireNonNull(localObject);
    int i = status.intValue();
    if (i != 0)
    {
      if (i == 1)
      {
        // Only an SPS_Signing of 1 stays on this screen and calls checkAccountRelation. Any other
        // value navigates away, and a null value throws on unboxing.
        if (localObject.userInfo.getSPS_Signing().intValue() == 1)
        {
          ((LoginViewModel)localObject.viewModel).checkAccountRelation(localObject.userInfo.getSPS_IPM_ID(), localObject.userInfo.getSPS_ID());
        }
        else
        {
          Intent intent = new Intent(localObject, RelationshipConfirmationActivity.class);
          // The extras are read from loginInfo, not userInfo. The activity is then finished, so
          // back navigation does not return here.
          intent.putExtra("IPM_ID", localObject.loginInfo.getSPS_IPM_ID());
          intent.putExtra("SPS_ID", localObject.loginInfo.getSPS_ID());
          intent.putExtra("servicename", localObject.loginInfo.getIPM_Name());
          intent.putExtra("salesmanname", localObject.loginInfo.getSPS_Name());
          localObject.startActivity(intent);
          localObject.finish();
        }
      }
      else if (i == 2)
      {
        ToastUtils.showShort("请重新验证");
        // tempPath and tempValue are set by ImageUploadObserver after a two-item upload result.
        // Until then nothing is resubmitted and only the toast appears.
        if ((!TextUtils.isEmpty(localObject.tempPath)) && (!TextUtils.isEmpty(localObject.tempValue))) {
          ((LoginViewModel)localObject.viewModel).submitAuthentication(localObject.userInfo.getSPS_IPM_ID(), localObject.userInfo.getSPS_PhoneNumber(), localObject.tempPath, localObject.tempValue);
        }
      }
    }
    else
    {
      ToastUtils.showShort("未完成认证，请稍后刷新或者重新登录");
      ((AuthenticationActivityBinding)localObject.dataBinding).submitButton.setVisibility(View.VISIBLE);
    }
  }
}
