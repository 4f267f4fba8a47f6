/*
 * Shows the about page: it binds itself to the layout so the page can call openAgreement, shows
 * the app version, and opens one of two agreement pages in the shared web view activity.
 */
package com.zenvira.tender.ui.user;

import android.content.Intent;

import app.databinding.AboutActivityBinding;

import com.azhon.basic.base.BaseNoModelActivity;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.R;
import com.zenvira.tender.main.CommonWebViewActivity;

public class AboutActivity extends BaseNoModelActivity<AboutActivityBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setPageTitle("关于我们");
        dataBinding.setActivity(this);
        // The text is the fixed prefix followed by whatever Utils.getVersionName returns.
        dataBinding.versionText.setText(new StringBuilder("版本号 ").append(Utils.getVersionName()).toString());
    }

    @Override
    public void initObservableData() {

    }

    /**
     * 0 用户协议
     * 1 隐私协议
     * @param index 打开的协议索引
     */
    public void openAgreement(int index){
        Intent intent;
        // Index 0 opens the user agreement and 1 the privacy agreement, each with an empty title;
        // any other index opens nothing.
        switch (index) {
            case 0:
                intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("url", "https://app-portal.example/main/fw.html");
                intent.putExtra("title", "");
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("url", "https://app-portal.example/main/ys.html");
                intent.putExtra("title", "");
                startActivity(intent);
                break;

        }
    }
}
