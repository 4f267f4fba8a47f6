package app.home;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.home.ArticleListActivity;

import app.databinding.NxRefreshViewBinding;

import java.util.List;

/**
 * 文章列表数据监听器
 */
public final class ArticleListObserver implements androidx.lifecycle.Observer {

    public final ArticleListActivity activity;

    public ArticleListObserver(ArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ArticleListActivity articleListActivity = this.activity;
        List list = (List) obj;
        ((NxRefreshViewBinding) articleListActivity.dataBinding).refreshView.finishLoadMore();
        articleListActivity.skeletonScreen.hide();
        // pageIndex == 1 marks a first page. If it is empty, the empty layout is shown; otherwise
        // the old rows are cleared before the new ones are added. Later pages are appended, and an
        // empty later page calls refreshView.startRefresh() instead.
        if (((TenderViewModel) articleListActivity.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                articleListActivity.showEmptyLayout(((NxRefreshViewBinding) articleListActivity.dataBinding).refreshView, "暂无数据", R.mipmap.default_page, true);
            } else {
                articleListActivity.adapter.getData().clear();
                articleListActivity.adapter.addData(list);
                articleListActivity.showDataLayout(((NxRefreshViewBinding) articleListActivity.dataBinding).refreshView);
            }
        } else if (list.isEmpty()) {
            ((NxRefreshViewBinding) articleListActivity.dataBinding).refreshView.startRefresh();
        } else {
            articleListActivity.adapter.addData(list);
        }
    }
}
