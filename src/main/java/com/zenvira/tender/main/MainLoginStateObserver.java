/*
 * Watches a confirmation flag. When the flag is false, it clears the saved login, shows a toast
 * asking the user to log in again to confirm the agreement, starts the login screen and finishes
 * every tracked activity. When the flag is true, it does nothing.
 */
package com.zenvira.tender.main;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.login.LoginActivity;

public final class MainLoginStateObserver implements Observer {
    public final  MainActivity activity;

    public MainLoginStateObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing a null value here throws NullPointerException.
        Boolean confirmed = (Boolean) obj;
        MainActivity activity = this.activity;
        if (!confirmed.booleanValue()) {
            SharePreUtil.logOff();
            ToastUtils.showShort("请重新登录,完成协议确认");
            activity.startActivity(new Intent(activity, LoginActivity.class));
            ActivityUtil.getInstance().finishAllActivity();
        }
    }
}
