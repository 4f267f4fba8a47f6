package app.ui.user.listener;

import android.app.AlertDialog;
import android.view.View;

import com.zenvira.tender.ui.user.TerminalManagementActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int unused = TerminalManagementActivity.DEFAULT_POSITION;
        // Only closes the dialog passed in. No other state is changed.
        this.dialog.dismiss();
    }
}
