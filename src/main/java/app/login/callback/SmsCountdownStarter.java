/*
 * Starts the SMS resend countdown on the login submit button each time it is notified.
 */
package app.login.callback;

import androidx.lifecycle.Observer;

import app.databinding.LoginBinding;
import com.zenvira.tender.ui.login.LoginActivity;

public final class SmsCountdownStarter implements Observer {

    public final LoginActivity activity;

    public SmsCountdownStarter(LoginActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object o) {
        // 倒计时只创建一次，之后重复使用
        if (activity.countDownTimer == null) {
            // The first notification creates the timer and later ones restart the same instance.
            // 60000L is the total in milliseconds, which is 60 seconds.
            activity.countDownTimer = activity.new SmsCountDownTimer(60000L, ((LoginBinding) activity.dataBinding).submitButton);
        }
        activity.countDownTimer.start();
    }
}
