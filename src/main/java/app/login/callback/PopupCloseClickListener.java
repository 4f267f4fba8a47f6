package app.login.callback;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupCloseClickListener
  implements View.OnClickListener
{
  public final PopupWindow popupWindow;
  
  public PopupCloseClickListener(PopupWindow paramPopupWindow)
  {
    this.popupWindow = paramPopupWindow;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.popupWindow.dismiss();
  }
}
