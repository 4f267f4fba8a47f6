/*
 * Click handler for the close icon set up by the four-argument DeleteImageDialog constructor; a
 * tap dismisses the dialog without calling any callback.
 */
package app.adapter;

import android.view.View;

public final class DialogTwoButtonCloseIconListener implements View.OnClickListener {

    public final DeleteImageDialog dialog;

    public DialogTwoButtonCloseIconListener(DeleteImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
