/*
 * After a password change succeeds, shows a fixed short toast, opens the login screen, clears
 * stored login data through logOff and finishes every tracked activity. The observed value is
 * never read.
 */
package app.login.callback;

import android.content.Intent;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.login.ChangePsdActivity;
import com.zenvira.tender.ui.login.LoginActivity;

import java.util.Objects;

public final class PasswordChangedObserver implements androidx.lifecycle.Observer {
    public final ChangePsdActivity activity;

    @Override
    public final void onChanged(Object object) {
        ChangePsdActivity changePsdActivity = activity;
        Objects.requireNonNull(changePsdActivity);
        ToastUtils.showShort("\u4fee\u6539\u6210\u529f,\u8bf7\u91cd\u65b0\u767b\u5f55");
        // startActivity only queues the launch, so the login activity is created after this method
        // returns and is not closed by finishAllActivity.
        changePsdActivity.startActivity(new Intent(changePsdActivity, LoginActivity.class));
        SharePreUtil.logOff();
        ActivityUtil.getInstance().finishAllActivity();
    }

    public PasswordChangedObserver(ChangePsdActivity changePsdActivity) {
        this.activity = changePsdActivity;
    }
}
