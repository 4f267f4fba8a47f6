/*
 * Password change form. onSubmitClick checks the fields in a fixed order and stops at the first
 * failure with a toast. It then double-hashes the new, confirm and old passwords and posts them
 * with the stored phone number through LoginViewModel. PasswordChangedObserver handles the success
 * flag.
 */
package com.zenvira.tender.ui.login;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.utils.MD5Util;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.R;
import com.zenvira.tender.api.Api;
import com.zenvira.tender.utils.UserInfoHelper;

import com.azhon.basic.base.BaseViewModel;
import app.databinding.ChangePsdBinding;

import app.login.callback.FlagTrueCallback;
import app.login.callback.LoginViewModel;
import app.login.callback.PasswordChangedObserver;

import java.util.HashMap;

public class ChangePsdActivity extends ConsumerActivity {

    @Override
    public int onCreate() {
        return R.layout.activity_change_psd;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void initObservableData() {
        ((LoginViewModel) viewModel).validationResultLiveData.observe(this, new PasswordChangedObserver(this));
    }

    @Override
    public void initView() {
        ((ChangePsdBinding) dataBinding).setActivity(this);
        setPageTitle("修改密码");
    }

    /**
     * Only view type 1 is handled, and other values are ignored.
     */
    public void onSubmitClick(int viewType) {
        if (viewType == 1) {
            Utils.hideKeyBoard(this);
            String msg = "";
            // The old password is required only when UserInfoHelper holds a saved password.
            if (!TextUtils.isEmpty(UserInfoHelper.getUserPsd()) && TextUtils.isEmpty(((ChangePsdBinding) dataBinding).oldPsdEdit.getText().toString())) {
                msg = "请输入旧密码";
            } else if (TextUtils.isEmpty(((ChangePsdBinding) dataBinding).newPsdEdit.getText().toString())) {
                msg = "请输入新密码";
            } else if (!UserInfoHelper.isPassword(((ChangePsdBinding) dataBinding).newPsdEdit.getText().toString())) {
                msg = " 新密码要求6-14位,字母/数字至少2种";
            } else if (TextUtils.isEmpty(((ChangePsdBinding) dataBinding).confirmPsdEdit.getText().toString())) {
                msg = "请再次输入新密码";
            } else if (!((ChangePsdBinding) dataBinding).newPsdEdit.getText().toString().equals(((ChangePsdBinding) dataBinding).confirmPsdEdit.getText().toString())) {
                msg = "两次输入新密码不一致！";
            }

            // An empty msg means every check passed.
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
                return;
            }

            String password = ((ChangePsdBinding) dataBinding).newPsdEdit.getText().toString().trim();
            String password_confirmation = ((ChangePsdBinding) dataBinding).confirmPsdEdit.getText().toString().trim();

            // Each password is hashed with MD5, upper-cased, hashed again and upper-cased again.
            // The same two rounds are applied to all three fields, which keeps them comparable.
            String pass = MD5Util.toMD5EEncode(password).toUpperCase();
            pass = MD5Util.toMD5EEncode(pass).toUpperCase();

            String passConfirm = MD5Util.toMD5EEncode(password_confirmation).toUpperCase();
            passConfirm = MD5Util.toMD5EEncode(passConfirm).toUpperCase();

            // 未保存密码时按 123456 作为旧密码加密传输
            String oldPass = TextUtils.isEmpty(UserInfoHelper.getUserPsd()) ? "123456" : ((ChangePsdBinding) dataBinding).oldPsdEdit.getText().toString().trim();
            oldPass = MD5Util.toMD5EEncode(oldPass).toUpperCase();
            oldPass = MD5Util.toMD5EEncode(oldPass).toUpperCase();
            LoginViewModel loginViewModel = (LoginViewModel) viewModel;
            String userPhone = UserInfoHelper.getUserPhone();
            // The loading dialog is opened before the request, and the callbacks passed to
            // submitRequest are left to close it.
            loginViewModel.showDialog.setValue(true, "加载中...");
            HashMap map = new HashMap<>();
            map.put("Phone", userPhone);
            map.put("Pass", pass);
            map.put("ConfirmPass", passConfirm);
            map.put("OldPass", oldPass);
            // The map keys Phone, Pass, ConfirmPass and OldPass form the request body.
            loginViewModel.submitRequest(Api.getInstance().postResetAccountPass(loginViewModel.getRequestBody(map)),
                    new FlagTrueCallback(loginViewModel), true);
        }
    }

    @Override
    public void showError(Object object) {
        ToastUtils.showErrorShort(object);
    }
}
