/*
 * Entry screen that hides the navigation bar, then either asks for privacy consent or routes
 * onward. With consent stored, it creates the ImageCache and Apk subfolders. It then sends
 * first-time users to the guide, users with a stored userId above 0 to the main screen after 1000
 * ms, and everyone else to login.
 */
package com.zenvira.tender.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.FileUtils;
import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.view.PrivacyDialog;
import com.zenvira.tender.ui.login.LoginActivity;

public class SplashActivity extends BaseActivity implements PrivacyDialog.OnPrivacyListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        // Without stored consent, the dialog is shown with this activity as its listener, and no
        // folders are created and no navigation happens here.
        if (!SharePreUtil.getBoolean("isFirstAgree", false)) {
            PrivacyDialog dialog = new PrivacyDialog(SplashActivity.this);
            dialog.listener = SplashActivity.this;
            dialog.show();
        } else {
            initFileDirs();
            navigateNext();
        }
    }

    public final void initFileDirs() {
        FileUtils fu = FileUtils.getInstance();
        fu.init(getApplicationContext());
        fu.addSubDir("ImageCache");
        fu.addSubDir("Apk");
    }

    public final void navigateNext() {
        if (SharePreUtil.getBoolean("isFirstLogin", true)) {
            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
            // The first-login flag is cleared at once, so the guide appears only on the first run.
            SharePreUtil.putBoolean("isFirstLogin", false);
        } else {
            int userId = SharePreUtil.getInt("userId", 0);
            if (userId > 0) {
                // Returns before finish(), so this screen stays open during the delay and the
                // posted SplashNavigator does the launch.
                new Handler().postDelayed(new SplashNavigator(this, MainActivity.class), 1000);
                return;
            } else {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            }
        }
        finish();
    }
}
