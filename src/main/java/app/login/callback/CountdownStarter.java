/*
 * Starts the verification-code countdown on the forget-password screen each time the observed
 * value changes; the value itself is ignored. The timer is created lazily the first time, for
 * 60000 ms and bound to the binding's text view. After that the same instance is reused.
 */
package app.login.callback;

import android.widget.TextView;

import com.zenvira.tender.ui.login.ForgetPsdActivity;

import app.databinding.ForgetPsdBinding;

public final class CountdownStarter implements androidx.lifecycle.Observer {
    public final ForgetPsdActivity activity;

    @Override
    public final void onChanged(Object object) {
        ForgetPsdActivity forgetPsdActivity = activity;
        if (forgetPsdActivity.codeTimer == null) {
            long l = 60000L;
            TextView textView = ((ForgetPsdBinding) forgetPsdActivity.dataBinding).textView;
            forgetPsdActivity.codeTimer = forgetPsdActivity.new CodeCountDownTimer(l, textView);
        }
        // Runs on every change, including the first, so each code request calls start on the
        // shared timer.
        forgetPsdActivity.codeTimer.start();
    }

    public CountdownStarter(ForgetPsdActivity forgetPsdActivity) {
        this.activity = forgetPsdActivity;
    }
}
