/*
 * Shows or hides a PopupWindow on each click. When showing, it places the popup at the bottom of
 * anchorView's window and dims the screen behind it to 0.3 using target's context. When hiding, it
 * only calls dismiss and does not restore brightness here.
 */
package app.task;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.popup.PopupHelper;

// PopupWindow 显示与隐藏处理
public final class PopupToggleClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final View anchorView;
    public final TextView target;

    public PopupToggleClickListener(PopupWindow popupWindow, View anchorView, TextView target) {
        this.popupWindow = popupWindow;
        this.anchorView = anchorView;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            PopupHelper.dimBackground(target.getContext(), 0.3f);
        }
    }
}
