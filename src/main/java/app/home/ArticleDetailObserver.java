/*
 * Prepares the article detail screen each time a new ArticleDetailInfo arrives. It attaches a
 * BackClickListener to the back icon and sets up the WebView's settings. It then loads the URL
 * held in the detail's content field and attaches ArticleWebViewClient and ArticleWebChromeClient.
 * All of these are bound to the same ArticleDetailActivity and its WebViewProgressBinding.
 */
package app.home;

import android.webkit.WebSettings;

import app.databinding.WebViewProgressBinding;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.ArticleDetailInfo;
import com.zenvira.tender.ui.home.ArticleDetailActivity;

import java.util.Objects;

/**
 * 文章详情数据监听器
 */
public final class ArticleDetailObserver implements androidx.lifecycle.Observer {

    public final ArticleDetailActivity activity;

    public ArticleDetailObserver(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ArticleDetailActivity articleDetailActivity = this.activity;
        // A value that is not an ArticleDetailInfo throws ClassCastException here. A null value
        // passes the cast and then throws at the getter two lines below.
        ArticleDetailInfo articleDetailInfo = (ArticleDetailInfo) obj;
        Objects.requireNonNull(articleDetailActivity);
        String content_SDE_ProNorms = articleDetailInfo.getContent_SDE_ProNorms();
        ((ArticleDetailActivity) articleDetailActivity).findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(articleDetailActivity));
        WebSettings webSettings = ((WebViewProgressBinding) articleDetailActivity.dataBinding).webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode lays the page out at its own width and zooms
        // out to fit the screen. Pinch zoom stays enabled, while the on-screen zoom buttons are
        // hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        ((WebViewProgressBinding) articleDetailActivity.dataBinding).webView.loadUrl(content_SDE_ProNorms);
        ((WebViewProgressBinding) articleDetailActivity.dataBinding).webView.setWebViewClient(new ArticleWebViewClient(articleDetailActivity));
        ((WebViewProgressBinding) articleDetailActivity.dataBinding).webView.setWebChromeClient(new ArticleWebChromeClient(articleDetailActivity));
    }
}
