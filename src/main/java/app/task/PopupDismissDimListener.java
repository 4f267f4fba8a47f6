/*
 * When a PopupWindow closes, restores full brightness by passing alpha 1 to
 * PopupHelper.dimBackground with the anchor view's context, read at dismiss time.
 */
package app.task;

import android.widget.PopupWindow;
import android.widget.TextView;

import app.popup.PopupHelper;

// PopupWindow 隐藏时监听
public final class PopupDismissDimListener implements PopupWindow.OnDismissListener {

    public final TextView anchorView;

    public PopupDismissDimListener(TextView anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss() {
        // 恢复背景透明度
        PopupHelper.dimBackground(anchorView.getContext(), 1f);
    }
}
