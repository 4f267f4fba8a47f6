/*
 * Shows a web page in an embedded WebView, taking the address and an optional title from the
 * launching intent. JavaScript, fit-to-width layout and pinch zoom are set up before the page
 * loads. The back icon and the hardware back key both step back through the WebView history first.
 * Only when there is no earlier page do they fall back to closing or default handling.
 */
package com.zenvira.tender.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.azhon.basic.base.BaseActivity;
import com.zenvira.tender.R;

public class CommonWebViewActivity extends BaseActivity implements View.OnClickListener {

    public WebView webView;
    public ProgressBar progressBar;
    public String url;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        findViewById(R.id.iv_back).setOnClickListener(this);

        progressBar = findViewById(R.id.mProgressBar);
        webView = findViewById(R.id.mWebView);
        // An empty or missing title hides the whole bar, so the page fills the screen without a
        // header.
        if (TextUtils.isEmpty(title)) {
            findViewById(R.id.rl_bar).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rl_bar).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }

        WebSettings settings = webView.getSettings();
        //启用JavaScript
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode loads pages zoomed out to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //设置缩放
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays active while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);

        webView.loadUrl(url);
        webView.setWebViewClient(new CommonWebViewClient(this));
        webView.setWebChromeClient(new ProgressWebChromeClient(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before the WebView is destroyed; the null check covers a webView
        // that was never assigned.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                // With history, caching is switched off for this WebView's later loads, the
                // previous page opens and the event is consumed; without history the default back
                // handling runs.
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
