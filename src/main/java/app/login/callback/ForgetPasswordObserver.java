/*
 * After a password reset succeeds, shows a fixed short toast, opens the login screen, clears
 * stored login data through logOff and finishes every tracked activity. The observed value is
 * never read.
 */
package app.login.callback;

import android.content.Intent;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.login.ForgetPsdActivity;
import com.zenvira.tender.ui.login.LoginActivity;

import java.util.Objects;

public final class ForgetPasswordObserver implements androidx.lifecycle.Observer {
    public final ForgetPsdActivity activity;

    @Override
    public final void onChanged(Object object) {
        ForgetPsdActivity forgetPsdActivity = activity;
        Objects.requireNonNull(forgetPsdActivity);
        ToastUtils.showShort("\u4fee\u6539\u6210\u529f,\u8bf7\u91cd\u65b0\u767b\u5f55");
        // startActivity only queues the launch, so the login activity is created after this method
        // returns and is not closed by finishAllActivity.
        forgetPsdActivity.startActivity(new Intent(forgetPsdActivity, LoginActivity.class));
        SharePreUtil.logOff();
        ActivityUtil.getInstance().finishAllActivity();
    }

    public ForgetPasswordObserver(ForgetPsdActivity forgetPsdActivity) {
        this.activity = forgetPsdActivity;
    }
}
