/*
 * Confirms the business relationship between a user and a salesman. The screen takes one of two
 * paths, chosen by the IsNeedValidation preference. When the preference is set, `initView` reads
 * the stored signing status and either queries it, goes straight to MainActivity, or asks the user
 * to sign again. When it is not set, the screen loads a partner web page built from the intent's
 * names. `handleSignStep` runs the button actions. Step 0 posts the matching signing request, and
 * the four LiveData observers handle the results.
 */
package com.zenvira.tender.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.api.Api;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import app.databinding.RelationshipConfirmationBinding;
import app.login.callback.BooleanDataCallback;
import app.login.callback.StatusFlagCallback;
import app.login.callback.RelationshipDoneObserver;
import app.login.callback.ValidationInfoObserver;
import app.login.callback.SigningSuccessObserver;
import app.login.callback.SigningResultObserver;
import app.login.callback.LoginViewModel;
import com.azhon.basic.base.BaseViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class RelationshipConfirmationActivity extends ConsumerActivity {

    public String salesmanName;
    public String serviceName;

    /**
     * This is the stored SPS_Signing value, or -1 when nothing is stored.
     */
    public int signingStatus;
    /**
     * Both IDs come from the intent and default to 0 when the extra is missing. They are sent as
     * strings in the signing requests.
     */
    public int ipmId;
    public int spsId;

    public static final int ZERO_INDEX = 0;

    public String apiHost = "https://portal.example";
    public String webHost = "https://portal.example";

    @Override
    public int onCreate() {
        return R.layout.activity_relationship_confirmation;
    }

    @Override
    public void initObservableData() {
        ((LoginViewModel) viewModel).signingStatusLiveData.observe(this, new RelationshipDoneObserver(this));
        ((LoginViewModel) viewModel).phoneVerifiedLiveData.observe(this, new SigningSuccessObserver(this));
        ((LoginViewModel) viewModel).validationStatusLiveData.observe(this, new SigningResultObserver(this));
        ((LoginViewModel) viewModel).validationInfoLiveData.observe(this, new ValidationInfoObserver(this));
    }

    @Override
    public void showError(Object e) {
        String errorString = e + "";
        // When the error mentions that signing is in progress, `titleTv` is revealed and the
        // server text is replaced by a fixed prompt to refresh or log in again.
        if (errorString.contains("签约中")) {
            ((RelationshipConfirmationBinding) dataBinding).titleTv.setVisibility(View.VISIBLE);
            errorString = "签约中，请刷新或重新登录";
        }
        ToastUtils.showShort(errorString);
    }

    @Override
    public void initView() {
        ((RelationshipConfirmationBinding) dataBinding).setActivity(this);

        signingStatus = SharePreUtil.getInt("SPS_Signing", -1);
        ipmId = getIntent().getIntExtra("IPM_ID", 0);
        spsId = getIntent().getIntExtra("SPS_ID", 0);
        serviceName = getIntent().getStringExtra("servicename");
        salesmanName = getIntent().getStringExtra("salesmanname");
        boolean needExtraLogin = SharePreUtil.getBoolean("IsNeedValidation", false);

        if (needExtraLogin) {
            // A status of 0 or 3 triggers a query. A status of 3 first calls
            // `refreshSigningStatus`.
            if (signingStatus == 0 || signingStatus == 3) {
                if (signingStatus == 3) {
                    ((LoginViewModel) viewModel).refreshSigningStatus();
                }
                ((LoginViewModel) viewModel).querySigningStatus(UserInfoHelper.getUserId());
            } else if (signingStatus == 1) {
                startActivity(new Intent(RelationshipConfirmationActivity.this, MainActivity.class));
                ActivityUtil.getInstance().finishAllActivity();
            } else {
                ((LoginViewModel) viewModel).querySigningStatus(UserInfoHelper.getUserId());
                ToastUtils.showShort("未完成签约，请重新签约");
            }
        } else {
            // Both names are URL-encoded, so spaces and ampersands cannot break the query. For
            // example, "a b&c" becomes "a+b%26c".
            String targetUrl = webHost + "/main/partnerShip.html?servicename=" + encodeUtf8(serviceName)
                    + "&salesmanname=" + encodeUtf8(salesmanName);
            loadPartnerPage(targetUrl);
        }
    }

    /**
     * The catch only covers `UnsupportedEncodingException`. Java requires every platform to
     * support UTF-8, so this method returns null only if that guarantee fails.
     */
    public final String encodeUtf8(String serviceName) {
        try {
            return URLEncoder.encode(serviceName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void handleSignStep(int step) {
        switch (step) {
            case 0:
                // The preference is read again at click time, so this step follows the same branch
                // that `initView` chose.
                boolean needExtraLogin = SharePreUtil.getBoolean("IsNeedValidation", false);
                if (needExtraLogin) {
                    ((RelationshipConfirmationBinding) dataBinding).titleTv.setVisibility(View.VISIBLE);
                    LoginViewModel loginViewModel = (LoginViewModel) viewModel;
                    String userPhone = UserInfoHelper.getUserPhone();
                    HashMap map = new HashMap<>();
                    map.put("IPM_ID", "" + ipmId);
                    map.put("SPS_PhoneNumber", userPhone);
                    // The validation path posts `IPM_ID` together with the user's phone number and
                    // reports through `BooleanDataCallback`.
                    loginViewModel.submitRequest(Api.getInstance().postSalesManAuthticationSign(loginViewModel.getRequestBody(map)),
                            new BooleanDataCallback(loginViewModel), true);
                } else {
                    LoginViewModel loginViewModel = (LoginViewModel) viewModel;
                    // The direct path opens a progress dialog and then posts `IPM_ID` and
                    // `SPS_ID`. Its result goes to `StatusFlagCallback`.
                    loginViewModel.showDialog.setValue(true, "签约中...");
                    HashMap map = new HashMap<>();
                    map.put("IPM_ID", "" + ipmId);
                    map.put("SPS_ID", "" + spsId);
                    loginViewModel.submitRequest(Api.getInstance().postUploadAccountParkRead(loginViewModel.getRequestBody(map)),
                            new StatusFlagCallback(loginViewModel), true);
                }
                break;
            case 1:
                finish();
                break;
            case 2:
                ((LoginViewModel) viewModel).refreshSigningStatus();
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadPartnerPage(String targetUrl) {
        WebSettings webSettings = ((RelationshipConfirmationBinding) dataBinding).webView.getSettings();
        // The page is loaded with JavaScript and DOM storage enabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        ((RelationshipConfirmationBinding) dataBinding).webView.loadUrl(targetUrl);

        ((RelationshipConfirmationBinding) dataBinding).webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and the method returns true, so
                // navigation never leaves the screen for an external browser.
                view.loadUrl(url);
                return true;
            }
        });

        ((RelationshipConfirmationBinding) dataBinding).webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int i) {
                super.onProgressChanged(view, i);
                // The bar is hidden only at exactly 100. Any lower value shows the bar and updates
                // its progress.
                if (i == 100) {
                    ((RelationshipConfirmationBinding) dataBinding).progressBar.setVisibility(View.GONE);
                } else {
                    ((RelationshipConfirmationBinding) dataBinding).progressBar.setVisibility(View.VISIBLE);
                    ((RelationshipConfirmationBinding) dataBinding).progressBar.setProgress(i);
                }
            }
        });
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((RelationshipConfirmationBinding) dataBinding).webView.removeAllViews();
        ((RelationshipConfirmationBinding) dataBinding).webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the page history while there is any. Otherwise the default key
        // handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ((RelationshipConfirmationBinding) dataBinding).webView.canGoBack()) {
            ((RelationshipConfirmationBinding) dataBinding).webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            ((RelationshipConfirmationBinding) dataBinding).webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
