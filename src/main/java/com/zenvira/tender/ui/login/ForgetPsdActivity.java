/*
 * Forgotten-password screen. Action 0 validates the phone number and requests an SMS code. Action
 * 1 validates the phone, the code and the new password pair, double-hashes the passwords and posts
 * a reset. The send result goes to CountdownStarter and the reset result to
 * ForgetPasswordObserver. CodeCountDownTimer locks the send button while it counts down.
 */
package com.zenvira.tender.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.utils.MD5Util;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.R;
import com.zenvira.tender.api.Api;
import com.zenvira.tender.utils.UserInfoHelper;

import com.azhon.basic.base.BaseViewModel;
import app.databinding.ForgetPsdBinding;

import app.login.callback.CountdownStarter;
import app.login.callback.EnabledFlagCallback;
import app.login.callback.ForgetPasswordObserver;
import app.login.callback.LoginViewModel;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPsdActivity extends ConsumerActivity {

    @Override
    public int onCreate() {
        return R.layout.activity_forget_psd;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void initObservableData() {
        ((LoginViewModel) viewModel).resultLiveData.observe(this, new CountdownStarter(this));
        ((LoginViewModel) viewModel).signStatusLiveData.observe(this, new ForgetPasswordObserver(this));
    }

    /**
     * 验证手机号码格式是否正确
     *
     * @param phoneNumber 手机号码
     * @return 格式正确返回 true
     */
    public final boolean isValidPhone(String phoneNumber) {
        // Null and empty both return false, so callers do not need a separate null check.
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        } else {
            // Accepts exactly 11 digits starting with 1. For example, 13800000000 passes, while
            // 2380000000 and ten-digit numbers fail.
            Pattern pattern = Pattern.compile("^[1][0-9][0-9]{9}$");
            Matcher matcher = pattern.matcher(phoneNumber);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void initView() {
        ((ForgetPsdBinding) dataBinding).setActivity(this);
        setPageTitle("忘记密码");
    }

    public void onActionClick(int actionCode) {
        switch (actionCode) {
            // Sends the SMS code only after the number passes the empty and format checks.
            case 0:
                Utils.hideKeyBoard(this);
                String callPhone = ((ForgetPsdBinding) dataBinding).editText4.getText().toString();
                if (TextUtils.isEmpty(callPhone)) {
                    ToastUtils.showShort("请输入手机号");
                } else if (!isValidPhone(callPhone)) {
                    ToastUtils.showShort("手机号码格式不正确");
                } else {
                    ((LoginViewModel) viewModel).sendSmsCode(callPhone);
                }
                break;
            case 1:
                Utils.hideKeyBoard(this);

                // The format check also rejects an empty number, so the reset path needs no
                // separate empty test.
                if (!isValidPhone(((ForgetPsdBinding) dataBinding).editText4.getText().toString())) {
                    ToastUtils.showShort("手机号码格式不正确");
                    return;
                }

                String msg = "";
                if (TextUtils.isEmpty(((ForgetPsdBinding) dataBinding).editText1.getText().toString())) {
                    msg = "请输入验证码";
                } else if (TextUtils.isEmpty(((ForgetPsdBinding) dataBinding).editText2.getText().toString())) {
                    msg = "请输入新密码";
                } else if (!UserInfoHelper.isPassword(((ForgetPsdBinding) dataBinding).editText2.getText().toString())) {
                    msg = " 新密码要求6-14位,字母/数字至少2种";
                } else if (TextUtils.isEmpty(((ForgetPsdBinding) dataBinding).editText3.getText().toString())) {
                    msg = "请再次输入新密码";
                } else if (!((ForgetPsdBinding) dataBinding).editText2.getText().toString().equals(((ForgetPsdBinding) dataBinding).editText3.getText().toString())) {
                    msg = "两次输入新密码不一致！";
                }

                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                    return;
                }

                String password = ((ForgetPsdBinding) dataBinding).editText2.getText().toString().trim();
                String password_confirmation = ((ForgetPsdBinding) dataBinding).editText3.getText().toString().trim();

                // Uses the same MD5, upper-case and MD5 again scheme as the change-password
                // screen, so both screens send the same form.
                String pass = MD5Util.toMD5EEncode(password).toUpperCase();
                pass = MD5Util.toMD5EEncode(pass).toUpperCase();

                String passConfirm = MD5Util.toMD5EEncode(password_confirmation).toUpperCase();
                passConfirm = MD5Util.toMD5EEncode(passConfirm).toUpperCase();

                LoginViewModel loginViewModel = (LoginViewModel) viewModel;
                String phone = ((ForgetPsdBinding) dataBinding).editText4.getText().toString().trim();
                String code = ((ForgetPsdBinding) dataBinding).editText1.getText().toString().trim();
                loginViewModel.showDialog.setValue(true, "加载中...");
                // The SafetyCode key carries the SMS code in place of an old password.
                HashMap map = new HashMap<>();
                map.put("Phone", phone);
                map.put("Pass", pass);
                map.put("ConfirmPass", passConfirm);
                map.put("SafetyCode", code);
                loginViewModel.submitRequest(Api.getInstance().postForgetResetAccountPass(loginViewModel.getRequestBody(map)),
                        new EnabledFlagCallback(loginViewModel), true);
                break;
        }
    }

    @Override
    public void showError(Object object) {
        ToastUtils.showErrorShort(object);
    }

    /**
     * Counts down in one-second steps. Each tick disables the button, and onFinish restores the
     * original label and makes the button clickable again.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public TextView button;

        public CodeCountDownTimer(long millisInFuture, TextView button) {
            super(millisInFuture, 1000L);
            this.button = button;
        }

        @Override
        public void onFinish() {
            button.setText("获取验证码");
            button.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            button.setClickable(false);
            // Integer division truncates, so 5999 ms remaining is shown as (5).
            button.setText(new StringBuilder("(").append(millisUntilFinished / 1000L).append(")后重新发送").toString());
        }
    }

    /**
     * Keeps the running timer so it can be reached after it is started.
     */
    public CodeCountDownTimer codeTimer;
}
