/*
 * Keeps link navigation inside the web view: each URL the page tries to open is loaded into the
 * same WebView, and returning true tells the WebView the load has already been handled.
 */
package com.zenvira.tender.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

public class CommonWebViewClient extends WebViewClient {

    public CommonWebViewClient(CommonWebViewActivity commonWebViewActivity) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(@NonNull WebView webView, @NonNull String str) {
        webView.loadUrl(str);
        return true;
    }
}
