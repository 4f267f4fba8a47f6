/*
 * Click handler that dismisses the popup it was built with. It ignores which view was clicked and
 * does nothing else.
 */
package app.login.callback;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupCloseClickListener
  implements View.OnClickListener
{
  public final PopupWindow popupWindow;
  
  public PopupCloseClickListener(PopupWindow popupWindow)
  {
    this.popupWindow = popupWindow;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.popupWindow.dismiss();
  }
}
