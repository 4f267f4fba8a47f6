/*
 * Drives a phone-number login screen that has two modes: a password login and an SMS
 * verification-code login. `loginMode` decides which mode is active. `onOptionSelected` handles
 * every action code. It validates the form and hands the request to `LoginViewModel`, and results
 * come back through the six LiveData observers registered in `initObservableData`. Phone numbers
 * that were used before are kept as a JSON string list in SharePreUtil under USER_PHONE_LIST.
 * `savePhoneHistory` writes that list and `initView` reads it back to fill a drop-down popup.
 * `SmsCountDownTimer` locks the send-code button while it counts down.
 */
package com.zenvira.tender.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.utils.DensityUtil;
import com.azhon.basic.utils.MD5Util;
import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.google.gson.Gson;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.LoginInfo;
import com.zenvira.tender.main.CommonWebViewActivity;

import com.azhon.basic.base.BaseViewModel;
import app.databinding.LoginBinding;
import app.login.callback.LoginItemClickListener;
import app.login.callback.LoginObserver;
import app.login.callback.CompanyDropdownClickListener;
import app.login.callback.SmsCountdownStarter;
import app.login.callback.SignStatusObserver;
import app.login.callback.LoginStringListTypeToken;
import app.login.callback.LoginSuccessObserver;
import app.login.callback.PasswordFocusChangeListener;
import app.login.callback.RelationshipCheckObserver;
import app.login.callback.LoginViewModel;
import app.login.callback.CompanyListObserver;
import app.login.callback.AccountFocusChangeListener;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends ConsumerActivity {

    /**
     * Nothing in this class assigns this field. Each timer instance is tied to the button passed
     * to its constructor.
     */
    public SmsCountDownTimer countDownTimer;
    /**
     * This starts as an empty list. `initView` replaces it with the parsed saved list, and
     * `savePhoneHistory` appends to it.
     */
    public List<String> phoneHistory = new ArrayList<>();
    public List<LoginInfo> companyList = new ArrayList<>();
    public String savedPhonesJson;
    // 1: password login, 0: verification code login
    public int loginMode = 1;
    /**
     * These two are only built when saved history exists. With no saved numbers they stay null.
     */
    public ListView phoneListView;
    public PopupWindow phoneListPopup;

    @Override
    public int onCreate() {
        return R.layout.activity_login;
    }

    /**
     * Each observer gets this activity, so it can update the screen when its LiveData changes. The
     * observers are registered with this activity as lifecycle owner, so they stop receiving
     * updates once the activity is destroyed.
     */
    @Override
    public void initObservableData() {
        ((LoginViewModel) viewModel).resultLiveData.observe(this, new SmsCountdownStarter(this));
        ((LoginViewModel) viewModel).userInfoLiveData.observe(this, new LoginObserver(this));
        ((LoginViewModel) viewModel).loginInfoListLiveData.observe(this, new CompanyListObserver(this));
        ((LoginViewModel) viewModel).userInfoDataLiveData.observe(this, new LoginSuccessObserver(this));
        ((LoginViewModel) viewModel).validationStatusLiveData.observe(this, new SignStatusObserver(this));
        ((LoginViewModel) viewModel).verifyStatusLiveData.observe(this, new RelationshipCheckObserver(this));
    }

    @Override
    public void showError(Object e) {
        ToastUtils.showErrorShort(e);
    }

    @Override
    public void initView() {
        ((LoginBinding) dataBinding).setActivity(this);
        ((LoginBinding) dataBinding).tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((LoginBinding) dataBinding).passwordInput.setOnFocusChangeListener(new AccountFocusChangeListener(this));
        ((LoginBinding) dataBinding).accountInput.setOnFocusChangeListener(new PasswordFocusChangeListener(this));

        savedPhonesJson = SharePreUtil.getString("USER_PHONE_LIST", "");

        // The popup and its adapter are built only when the stored string is non-empty. An empty
        // or missing key skips this block completely.
        if (!TextUtils.isEmpty(savedPhonesJson)) {
            phoneHistory = new Gson().fromJson(savedPhonesJson, new LoginStringListTypeToken(this).getType());
            ArrayAdapter<String> phoneAdapter = new ArrayAdapter<>(LoginActivity.this, android.R.layout.simple_list_item_1, phoneHistory);
            View listContainer = View.inflate(LoginActivity.this, R.layout.layout_login_numbers, null);
            phoneListView = (ListView) listContainer.findViewById(R.id.listView);
            phoneListView.setAdapter(phoneAdapter);

            // The popup is 220 narrower than `DensityUtil.getScreenWidth()`, and its height wraps
            // the list. The final argument makes it focusable.
            phoneListPopup = new PopupWindow(listContainer, DensityUtil.getScreenWidth() - 220, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            ColorDrawable backgroundColor = new ColorDrawable(Color.TRANSPARENT);
            // The popup gets a transparent background and is made outside-touchable, so a tap
            // outside it can dismiss it.
            phoneListPopup.setBackgroundDrawable(backgroundColor);
            phoneListPopup.setOutsideTouchable(true);

            phoneListView.setOnItemClickListener(new LoginItemClickListener(this));
        }
        ((LoginBinding) dataBinding).clearIcon.setOnClickListener(new CompanyDropdownClickListener(LoginActivity.this));
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    /**
     * The action codes are: 0 sends an SMS code, 1 logs in, 2 and 3 open web pages, 4 switches to
     * password mode, 5 switches to code mode, and 6 opens password recovery. Any other value does
     * nothing.
     */
    public void onOptionSelected(int input) {
        switch (input) {
            case 0:
                Utils.hideKeyBoard(LoginActivity.this);
                // The phone number is read from `passwordInput`. An empty field and a malformed
                // number get different toasts.
                String phoneNumber = ((LoginBinding) dataBinding).passwordInput.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShort("请输入手机号");
                } else if (isValidPhone(phoneNumber)) {
                    ((LoginViewModel) viewModel).sendSmsCode(phoneNumber);
                } else {
                    ToastUtils.showShort("手机号码格式不正确");
                }
                break;
            case 1:
                Utils.hideKeyBoard(LoginActivity.this);
                // The checks run in this order: phone format, then a non-empty second field, then
                // the agreement checkbox. An empty phone number fails the first check, because
                // `isValidPhone` returns false on empty input.
                if (!isValidPhone(((LoginBinding) dataBinding).passwordInput.getText().toString())) {
                    ToastUtils.showShort("手机号码格式不正确");
                } else if (TextUtils.isEmpty(((LoginBinding) dataBinding).accountInput.getText().toString())) {
                    ToastUtils.showShort("请填写验证码");
                } else if (!((LoginBinding) dataBinding).agreeCheckBox.isChecked()) {
                    ToastUtils.showShort("请先同意用户服务协议");
                } else if (loginMode == 0) {
                    ((LoginViewModel) viewModel).codeLogin(((LoginBinding) dataBinding).passwordInput.getText().toString(), ((LoginBinding) dataBinding).accountInput.getText().toString(), "", loginMode);
                } else {
                    // The password is trimmed before hashing, so " abc " and "abc" give the same
                    // hash. Each MD5 round is upper-cased, so the second round hashes the
                    // upper-case hex of the first.
                    String passwordInput = ((LoginBinding) dataBinding).accountInput.getText().toString().trim();
                    // Password is hashed twice with MD5 before being sent
                    String encodedPassword = MD5Util.toMD5EEncode(MD5Util.toMD5EEncode(passwordInput)
                            .toUpperCase()).toUpperCase();
                    ((LoginViewModel) viewModel).codeLogin(((LoginBinding) dataBinding).passwordInput.getText().toString(), "", encodedPassword, loginMode);
                }
                break;
            case 2:
                Intent intent = new Intent(LoginActivity.this, CommonWebViewActivity.class);
                intent.putExtra("url", "https://portal.example/main/fw.html");
                intent.putExtra("title", "");
                startActivity(intent);
                break;
            case 3:
                Intent intent1 = new Intent(LoginActivity.this, CommonWebViewActivity.class);
                intent1.putExtra("url", "https://portal.example/main/ys.html");
                intent1.putExtra("title", "");
                startActivity(intent1);
                break;
            case 4:
                // Cases 4 and 5 mirror each other. They swap bold, underline and colour between
                // `tvAgreement` and `tvTitle`, and they clear the second field so that text typed
                // in one mode is not reused in the other.
                loginMode = 1;
                ((LoginBinding) dataBinding).tvAgreement.setTypeface(null, Typeface.BOLD);
                ((LoginBinding) dataBinding).tvTitle.setTypeface(null, Typeface.NORMAL);
                ((LoginBinding) dataBinding).accountInput.setText("");
                ((LoginBinding) dataBinding).accountInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                ((LoginBinding) dataBinding).tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                ((LoginBinding) dataBinding).tvAgreement.setTextColor(Color.parseColor("#3F6BC6"));
                ((LoginBinding) dataBinding).tvTitle.getPaint().setFlags(0);
                ((LoginBinding) dataBinding).tvTitle.setTextColor(Color.parseColor("#999999"));
                ((LoginBinding) dataBinding).accountInput.setHint("请输入密码");
                ((LoginBinding) dataBinding).divider.setVisibility(View.GONE);
                ((LoginBinding) dataBinding).submitButton.setVisibility(View.GONE);
                ((LoginBinding) dataBinding).tvHint.setVisibility(View.VISIBLE);
                break;
            case 5:
                loginMode = 0;
                ((LoginBinding) dataBinding).tvAgreement.setTypeface(null, Typeface.NORMAL);
                ((LoginBinding) dataBinding).tvTitle.setTypeface(null, Typeface.BOLD);
                ((LoginBinding) dataBinding).accountInput.setText("");
                ((LoginBinding) dataBinding).accountInput.setInputType(InputType.TYPE_CLASS_TEXT);
                ((LoginBinding) dataBinding).tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                ((LoginBinding) dataBinding).tvTitle.setTextColor(Color.parseColor("#3F6BC6"));
                ((LoginBinding) dataBinding).tvAgreement.getPaint().setFlags(0);
                ((LoginBinding) dataBinding).tvAgreement.setTextColor(Color.parseColor("#999999"));
                ((LoginBinding) dataBinding).accountInput.setHint("请输入验证码");
                ((LoginBinding) dataBinding).divider.setVisibility(View.VISIBLE);
                ((LoginBinding) dataBinding).submitButton.setVisibility(View.VISIBLE);
                ((LoginBinding) dataBinding).tvHint.setVisibility(View.INVISIBLE);
                break;
            case 6:
                Intent intent2 = new Intent(LoginActivity.this, ForgetPsdActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * The whole list is scanned for the current number. An empty list skips the loop, so the
     * number is always added to it.
     */
    public final void savePhoneHistory() {
        boolean shouldAddToList = true;
        if (phoneHistory.size() > 0) {
            for (String cachePhone : phoneHistory) {
                if (((LoginBinding) dataBinding).passwordInput.getText().toString().equals(cachePhone)) {
                    shouldAddToList = false;
                }
            }
        }
        // Only a new number triggers a write. The complete list is serialized again, which is the
        // format `initView` parses.
        if (shouldAddToList) {
            phoneHistory.add(((LoginBinding) dataBinding).passwordInput.getText().toString());
            savedPhonesJson = new Gson().toJson(phoneHistory);
            SharePreUtil.putString("USER_PHONE_LIST", savedPhonesJson);
        }
    }

    /**
     * The pattern accepts exactly 11 digits where the first is 1. For example, "12345678901"
     * matches, while "1234567890" (10 digits) and "+8612345678901" do not.
     */
    public final boolean isValidPhone(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        } else {
            String validationRegex = "^[1][0-9][0-9]{9}$";
            Pattern pattern = Pattern.compile(validationRegex);
            Matcher matcher = pattern.matcher(input);
            return matcher.matches();
        }
    }

    /**
     * Ticks once per second for `km` milliseconds and shows the remaining whole seconds on the
     * button.
     */
    public class SmsCountDownTimer extends CountDownTimer {

        public Button sendCodeButton;

        public SmsCountDownTimer(long km, Button button) {
            super(km, 1000);
            sendCodeButton = button;
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText("获取验证码");
            sendCodeButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setClickable(false);
            sendCodeButton.setText(new StringBuilder("(")
                    .append(millisUntilFinished / 1000)
                    .append(")后重新发送")
                    .toString());
        }
    }
}
