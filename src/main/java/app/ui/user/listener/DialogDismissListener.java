/*
 * Click listener that dismisses the AlertDialog passed to its constructor, whichever view it is
 * attached to; it holds no other state.
 */
package app.ui.user.listener;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
