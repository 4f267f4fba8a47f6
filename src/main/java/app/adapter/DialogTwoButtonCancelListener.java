/*
 * Click handler for the cancel button set up by the four-argument DeleteImageDialog constructor; a
 * tap only dismisses the dialog and never calls confirmCallback.
 */
package app.adapter;

import android.view.View;

public final class DialogTwoButtonCancelListener implements View.OnClickListener {

    public final DeleteImageDialog dialog;

    public DialogTwoButtonCancelListener(DeleteImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
