/*
 * Opens ArticleDetailActivity for the tapped row of the article list, passing that row's id and
 * title, which are read from ArticleListActivity's adapter.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.tender.ui.home.ArticleDetailActivity;
import com.zenvira.tender.ui.home.ArticleListActivity;

import java.util.Objects;

/**
 * 文章列表项点击监听
 */
public final class ArticleItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final ArticleListActivity activity;

    public ArticleItemClickListener(ArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ArticleListActivity articleListActivity = this.activity;
        Objects.requireNonNull(articleListActivity);
        // Builds an explicit intent from the list activity. The requireNonNull above makes a
        // missing activity fail before any intent is built.
        Intent intent = new Intent(articleListActivity, ArticleDetailActivity.class);
        // Position i indexes the adapter's getData() list directly. The extra keys reuse the bean's
        // field names, Content_ID and Content_SDE_MedicalName, for ArticleDetailActivity.
        intent.putExtra("Content_ID", articleListActivity.adapter.getData().get(i).getContent_ID());
        // An i outside the range of the adapter's data list throws IndexOutOfBoundsException
        // before the detail activity starts.
        intent.putExtra("Content_SDE_MedicalName", articleListActivity.adapter.getData().get(i).getContent_SDE_MedicalName());
        articleListActivity.startActivity(intent);
    }
}
