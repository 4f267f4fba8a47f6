/*
 * Lists the articles of one category chosen by the "type" extra, in a list with pull-to-refresh
 * and load-more backed by ArticleListAdapter. initView picks the title and icon, wires refresh and
 * load-more to TenderViewModel.loadArticles, shows a skeleton placeholder over the list and starts
 * the first load. Results arrive through the articles LiveData at ArticleListObserver. When a load
 * fails, showError ends loading, hides the skeleton and shows an empty layout.
 */
package com.zenvira.tender.ui.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.databinding.NxRefreshViewBinding;
import app.home.ArticleItemClickListener;
import app.home.ArticleListAdapter;
import app.home.ArticleListObserver;
import app.home.TenderViewModel;
import com.azhon.basic.base.BaseViewModel;

public class ArticleListActivity extends ConsumerActivity {

    /**
     * Passed as the second argument of addDivider.
     */
    public static final int DEFAULT_PAGE = 0;
    public int type;
    public SkeletonScreen skeletonScreen;
    public ArticleListAdapter adapter;
    public int titleIcon;

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TenderViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_article_list;
    }

    @Override
    public void initObservableData() {
        ((TenderViewModel) viewModel).articles.observe(this, new ArticleListObserver(this));
    }

    @Override
    public void initView() {
        // A missing extra means type 4. Type 1 gives "行业动态" with p1, 2 gives "政策法规" with p2, 3
        // gives "小技巧" with p3 and 4 gives "相关文章" with p0; any other value sets no title and leaves
        // titleIcon at 0.
        type = getIntent().getIntExtra("type", 4);
        switch (type) {
            case 1:
                setPageTitle("行业动态");
                titleIcon = R.mipmap.p1;
                break;
            case 2:
                setPageTitle("政策法规");
                titleIcon = R.mipmap.p2;
                break;
            case 3:
                setPageTitle("小技巧");
                titleIcon = R.mipmap.p3;
                break;
            case 4:
                setPageTitle("相关文章");
                titleIcon = R.mipmap.p0;
                break;
        }

        // The category icon chosen by the switch is passed to the adapter here, so titleIcon must
        // be set before this line.
        adapter = new ArticleListAdapter(R.layout.item_article, titleIcon);
        ((NxRefreshViewBinding) dataBinding).refreshView.setAdapter(adapter);
        ((NxRefreshViewBinding) dataBinding).refreshView.addDivider(R.drawable.divider_news, DEFAULT_PAGE);
        ((NxRefreshViewBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            // Refresh passes true and load-more passes false; the empty string, the type and the
            // last argument of 10 are the same in both.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((TenderViewModel) viewModel).loadArticles(true, "", type, 10);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((TenderViewModel) viewModel).loadArticles(false, "", type, 10);
            }
        });

        // The skeleton covers the recycler view with item_basic_skeleton2 rows in bgColor until it
        // is hidden, which showError does on failure.
        RecyclerView recyclerView = ((NxRefreshViewBinding) dataBinding).refreshView.getRecyclerView();
        RecyclerViewSkeletonScreen.Builder skeletonBuilder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
        skeletonBuilder.adapter(adapter);
        skeletonBuilder.load(R.layout.item_basic_skeleton2);
        skeletonBuilder.color(R.color.bgColor);
        skeletonScreen = skeletonBuilder.show();

        ((TenderViewModel) viewModel).loadArticles(true, "", type, 10);
        adapter.setOnItemClickListener(new ArticleItemClickListener(this));
    }

    /**
     * finishLoadMore stops the load-more indicator, the skeleton is hidden so placeholders do not
     * stay on screen, and an empty layout replaces the list.
     */
    @Override
    public void showError(Object error) {
        ((NxRefreshViewBinding) dataBinding).refreshView.finishLoadMore();
        skeletonScreen.hide();
        showEmptyLayout(((NxRefreshViewBinding) dataBinding).refreshView, "", 0, false);
    }
}
