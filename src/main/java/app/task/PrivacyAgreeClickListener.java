/*
 * When the user agrees, closes the privacy dialog; if the dialog has a listener, that listener is
 * used as the SplashActivity to set up file directories, move on and store isFirstAgree as true in
 * shared preferences.
 */
package app.task;

import android.view.View;

import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.view.PrivacyDialog;
import com.zenvira.tender.main.SplashActivity;

// 同意按钮点击监听器
public final class PrivacyAgreeClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyAgreeClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            // The listener must be a SplashActivity, or this cast throws ClassCastException.
            SplashActivity activity = (SplashActivity) dialog.listener;
            activity.initFileDirs();

            activity.navigateNext();
            SharePreUtil.putBoolean("isFirstAgree",true);
        }
    }
}
