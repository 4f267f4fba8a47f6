package app.login.callback;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.LoginBinding;

import com.zenvira.tender.ui.login.LoginActivity;

public final class LoginItemClickListener
  implements AdapterView.OnItemClickListener
{
  public final LoginActivity activity;
  
  public LoginItemClickListener(LoginActivity paramLoginActivity)
  {
    this.activity = paramLoginActivity;
  }
  
  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    LoginActivity activity = this.activity;
    ((LoginBinding)activity.dataBinding).passwordInput.setText(activity.phoneHistory.get(paramInt));
    activity.phoneListPopup.dismiss();
  }
  
}
