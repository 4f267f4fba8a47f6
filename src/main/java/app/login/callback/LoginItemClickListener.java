/*
 * Item click handler for the phone history popup. It puts the chosen history entry into the
 * passwordInput field and closes the popup.
 */
package app.login.callback;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.LoginBinding;

import com.zenvira.tender.ui.login.LoginActivity;

public final class LoginItemClickListener
  implements AdapterView.OnItemClickListener
{
  public final LoginActivity activity;
  
  public LoginItemClickListener(LoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    LoginActivity activity = this.activity;
    ((LoginBinding)activity.dataBinding).passwordInput.setText(activity.phoneHistory.get(position));
    activity.phoneListPopup.dismiss();
  }
  
}
