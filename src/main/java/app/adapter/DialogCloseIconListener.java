/*
 * Click handler for the close icon set up by the two-argument DeleteImageDialog constructor; a tap
 * dismisses the dialog and calls no callback.
 */
package app.adapter;

import android.view.View;

/**
 * 事件
 */
public final class DialogCloseIconListener implements View.OnClickListener {

    public final DeleteImageDialog dialog;

    public DialogCloseIconListener(DeleteImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
