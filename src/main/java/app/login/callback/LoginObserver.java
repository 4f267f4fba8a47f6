/*
 * Observer for a successful login. It saves the phone history, then stores the user's id, phone,
 * password, name and IPM id through UserInfoHelper. Finally it opens MainActivity.
 */
package app.login.callback;

import android.content.Intent;

import com.zenvira.tender.bean.UserInfo;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.ui.login.LoginActivity;
import com.zenvira.tender.utils.UserInfoHelper;

public final class LoginObserver
  implements androidx.lifecycle.Observer
{
  public final LoginActivity activity;
  
  public LoginObserver(LoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    UserInfo info = (UserInfo)value;
    LoginActivity activity = this.activity;
    activity.savePhoneHistory();
    UserInfoHelper.setUserId(info.getSPS_ID());
    UserInfoHelper.setUserPhone(info.getSPS_PhoneNumber());
    UserInfoHelper.setUserPsd(info.getSPS_PassWord());
    UserInfoHelper.setUserName(info.getSPS_Name());
    UserInfoHelper.setIPMId(info.getSPS_IPM_ID());
    activity.startActivity(new Intent(activity, MainActivity.class));
    // Finishing the login screen keeps back navigation from returning to it after login.
    activity.finish();
  }
}
