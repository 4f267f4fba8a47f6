/*
 * Dismiss listener that calls PopupHelper.dimBackground on the authentication activity with 1.0F
 * whenever the popup closes, however the dismissal was triggered.
 */
package app.login.callback;

import android.widget.PopupWindow;

import app.popup.PopupHelper;

import com.zenvira.tender.ui.login.AuthticationActivity;

import java.util.Objects;

public final class PopupDismissListener
  implements PopupWindow.OnDismissListener
{
  public final AuthticationActivity activity;
  
  public PopupDismissListener(AuthticationActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onDismiss()
  {
    AuthticationActivity activity = this.activity;
    Objects.requireNonNull(activity);
    PopupHelper.dimBackground(activity, 1.0F);
  }
}
