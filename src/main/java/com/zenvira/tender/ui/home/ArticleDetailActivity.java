/*
 * Shows one article. initView reads the title and Content_ID from the intent and posts a detail
 * request through TenderViewModel, whose articleDetail LiveData goes to ArticleDetailObserver. The
 * layout's binding holds a WebView: the back key steps through its history before leaving the
 * page, and it is torn down when the activity is destroyed.
 */
package com.zenvira.tender.ui.home;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.zenvira.tender.R;
import com.zenvira.tender.api.Api;

import app.databinding.WebViewProgressBinding;
import app.home.ArticleDetailCallback;
import app.home.ArticleDetailObserver;
import app.home.TenderViewModel;
import com.azhon.basic.base.BaseViewModel;

import java.util.HashMap;

/**
 * 文章详情
 */
public class ArticleDetailActivity extends ConsumerActivity {

    /**
     * Used when the intent has no Content_ID, in which case the request is sent with the ID "0".
     */
    public static final int DEFAULT_ID = 0;
    public int contentId;

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TenderViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initObservableData() {
        ((TenderViewModel) viewModel).articleDetail.observe(this, new ArticleDetailObserver(this));
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("Content_SDE_MedicalName");
        // An empty or missing title leaves the default page title in place.
        if (!TextUtils.isEmpty(title)) {
            setPageTitle(title);
        }
        contentId = getIntent().getIntExtra("Content_ID", DEFAULT_ID);
        TenderViewModel tenderViewModel = (TenderViewModel) viewModel;
        HashMap<String, String> params = new HashMap<>();
        // The parameter map holds strings, so the int is turned into text; for example 42 becomes
        // "42".
        params.put("Content_ID", "" + contentId);
        tenderViewModel.submitRequest(Api.getInstance().postArticlesContentDetail(tenderViewModel.getRequestBody(params)),
                new ArticleDetailCallback(tenderViewModel), false);
    }

    /**
     * Errors are ignored here, so the page keeps whatever it already shows.
     */
    @Override
    public void showError(Object error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView's child views are removed before it is destroyed.
        if (((WebViewProgressBinding) dataBinding).webView != null) {
            ((WebViewProgressBinding) dataBinding).webView.removeAllViews();
            ((WebViewProgressBinding) dataBinding).webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first moves through the WebView history with caching turned off, so the earlier
        // page is fetched again. Only when there is no history does the key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((WebViewProgressBinding) dataBinding).webView.canGoBack()) {
            ((WebViewProgressBinding) dataBinding).webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            ((WebViewProgressBinding) dataBinding).webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
