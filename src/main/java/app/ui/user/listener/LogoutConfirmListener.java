/*
 * Confirm callback for the settings screen's logout dialog: it calls SharePreUtil.logOff, opens
 * LoginActivity and then asks ActivityUtil to finish all activities it tracks.
 */
package app.ui.user.listener;

import android.content.Intent;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.login.LoginActivity;
import com.zenvira.tender.ui.user.SettingActivity;

import app.adapter.DeleteImageDialog;

import java.util.Objects;

public final class LogoutConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final SettingActivity activity;

    public LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        SettingActivity settingActivity = this.activity;
        Objects.requireNonNull(settingActivity);
        SharePreUtil.logOff();
        // LoginActivity is launched while settingActivity is still running, before
        // finishAllActivity closes the activities.
        settingActivity.startActivity(new Intent(settingActivity, LoginActivity.class));
        ActivityUtil.getInstance().finishAllActivity();
    }
}
