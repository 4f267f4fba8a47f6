/*
 * Handles the detail screen's back icon. While the WebView has history, it steps back through it,
 * and it closes ArticleDetailActivity only once there is nothing left to go back to.
 */
package app.home;

import android.view.View;

import app.databinding.WebViewProgressBinding;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.home.ArticleDetailActivity;

import java.util.Objects;

/**
 * 后退监听器
 */
public final class BackClickListener implements View.OnClickListener {

    public final ArticleDetailActivity activity;

    public BackClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArticleDetailActivity articleDetailActivity = this.activity;
        Objects.requireNonNull(articleDetailActivity);
        // Clicks from any view other than iv_back do nothing.
        if (view.getId() == R.id.iv_back) {
            if (((WebViewProgressBinding) articleDetailActivity.dataBinding).webView.canGoBack()) {
                ((WebViewProgressBinding) articleDetailActivity.dataBinding).webView.goBack();
            } else {
                articleDetailActivity.finish();
            }
        }
    }
}
