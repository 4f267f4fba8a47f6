/*
 * Click handler for the cancel button set up by the two-argument DeleteImageDialog constructor; a
 * tap dismisses the dialog without calling its callback.
 */
package app.adapter;

import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

    public final DeleteImageDialog dialog;

    public DialogCancelListener(DeleteImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
