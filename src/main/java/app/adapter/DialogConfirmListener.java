/*
 * Click handler for the confirm button set up by the two-argument DeleteImageDialog constructor.
 */
package app.adapter;

import android.view.View;

/**
 * 事件
 */
public final class DialogConfirmListener implements View.OnClickListener {

    public DialogConfirmListener(DeleteImageDialog deleteImageDialog) {
        this.dialog = deleteImageDialog;
    }

    public final DeleteImageDialog dialog;

    @Override
    public final void onClick(View v) {
        DeleteImageDialog confirmDialog = this.dialog;

        // The dialog is dismissed before onConfirm runs; the callback is read at tap time, after
        // show() has filled it from the alias fields.
        confirmDialog.dismiss();
        // 执行回调
        if (confirmDialog.confirmCallback != null) {
            confirmDialog.confirmCallback.onConfirm();
        }
    }
}
