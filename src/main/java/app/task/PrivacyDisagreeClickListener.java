/*
 * When the user disagrees, closes the privacy dialog and finishes the activity stored as its
 * listener, which must be a SplashActivity; with no listener set, only the dialog closes.
 */
package app.task;

import android.view.View;

import com.azhon.basic.view.PrivacyDialog;
import com.zenvira.tender.main.SplashActivity;

// 不同意按钮点击监听器
public final class PrivacyDisagreeClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyDisagreeClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            ((SplashActivity) dialog.listener).finish();
        }
    }
}
