/*
 * Mirrors WebView load progress on the activity's progress bar, which it reaches through the
 * activity's dataBinding cast to WebViewProgressBinding.
 */
package app.home;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenvira.tender.ui.home.ArticleDetailActivity;

import app.databinding.WebViewProgressBinding;

public class ArticleWebChromeClient extends WebChromeClient {

    public final ArticleDetailActivity activity;

    public ArticleWebChromeClient(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // At 100 the bar is hidden; any other value, e.g. 40, makes it visible and sets its
        // progress to 40.
        if (newProgress == 100) {
            ((WebViewProgressBinding) activity.dataBinding).progressBar.setVisibility(View.GONE);
        } else {
            ((WebViewProgressBinding) activity.dataBinding).progressBar.setVisibility(View.VISIBLE);
            ((WebViewProgressBinding) activity.dataBinding).progressBar.setProgress(newProgress);
        }
    }

}
