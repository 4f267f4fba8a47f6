/*
 * Dismisses the UpdateDialog first and then calls its callback's onConfirm; if no callback is set,
 * the click only closes the dialog.
 */
package app.task;

import android.view.View;

// 弹窗确认按钮监听器
public final class UpdateDialogConfirmListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateDialogConfirmListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }
    }
}
