/*
 * Click handler for the confirm button set up by the four-argument DeleteImageDialog constructor.
 */
package app.adapter;

import android.view.View;

public final class DialogTwoButtonConfirmListener implements View.OnClickListener {

    public final DeleteImageDialog dialog;

    public DialogTwoButtonConfirmListener(DeleteImageDialog deleteImageDialog) {
        this.dialog = deleteImageDialog;
    }

    @Override
    public final void onClick(View v) {
        DeleteImageDialog confirmDialog = this.dialog;

        // The dialog is dismissed first, then confirmCallback runs if set; with no callback the
        // tap only closes the dialog.
        confirmDialog.dismiss();
        // 执行回调
        if (confirmDialog.confirmCallback != null) {
            confirmDialog.confirmCallback.onConfirm();
        }
    }
}
