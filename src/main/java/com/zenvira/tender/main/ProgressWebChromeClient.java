/*
 * Mirrors page load progress on the activity's progress bar: values below 100 show the bar and set
 * its progress, and 100 hides it.
 */
package com.zenvira.tender.main;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public class ProgressWebChromeClient extends WebChromeClient {

    public final CommonWebViewActivity activity;

    public ProgressWebChromeClient(CommonWebViewActivity commonWebViewActivity) {
        this.activity = commonWebViewActivity;
    }

    @Override
    public void onProgressChanged(@NonNull WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // Example: 40 shows the bar at 40, then 100 sets it to GONE; the next page's first
        // progress value shows it again.
        if (i == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(i);
        }
    }
}
