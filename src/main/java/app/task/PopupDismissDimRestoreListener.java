/*
 * Resets window brightness when a PopupWindow closes by handing the anchor view's context and
 * alpha 1 to PopupHelper.dimBackground.
 */
package app.task;

import android.widget.PopupWindow;
import android.widget.TextView;

import app.popup.PopupHelper;

// PopupWindow 关闭时重置透明度
public final class PopupDismissDimRestoreListener implements PopupWindow.OnDismissListener {

    public final TextView anchorView;

    public PopupDismissDimRestoreListener(TextView anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss() {
        // 重置背景透明度
        PopupHelper.dimBackground(anchorView.getContext(), 1f);
    }

}
