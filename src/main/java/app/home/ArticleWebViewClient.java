/*
 * Keeps link navigation inside the WebView: each requested URL is loaded in the same view and true
 * is returned.
 */
package app.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvira.tender.ui.home.ArticleDetailActivity;

public class ArticleWebViewClient extends WebViewClient {

    public ArticleWebViewClient(ArticleDetailActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
