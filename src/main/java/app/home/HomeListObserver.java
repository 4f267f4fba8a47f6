package app.home;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.home.HomePageFragment;

import app.databinding.HomeFragmentBinding;

import java.util.List;

public final class HomeListObserver implements androidx.lifecycle.Observer {
    public final HomePageFragment fragment;

    public HomeListObserver(HomePageFragment homePageFragment) {
        this.fragment = homePageFragment;
    }

    /**
     * The three calls before the page check run for every result, whether empty or not.
     */
    @Override
    public final void onChanged(Object obj) {
        HomePageFragment homePageFT = this.fragment;
        List list = (List) obj;
        ((HomeFragmentBinding) homePageFT.dataBinding).refreshLayout.finishRefresh();
        ((HomeFragmentBinding) homePageFT.dataBinding).toolbarInclude.refreshView.refreshLayout.finishLoadMore();
        homePageFT.skeletonScreen.hide();
        // On page 1 an empty list shows the empty layout and leaves the data as it was. A non-empty
        // list clears getData() before addData(list), so earlier rows are not kept.
        if (((TenderViewModel) homePageFT.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                homePageFT.showEmptyLayout(((HomeFragmentBinding) homePageFT.dataBinding).contentFrame, "暂无数据", R.mipmap.default_page, true);
            } else {
                homePageFT.articleAdapter.getData().clear();
                homePageFT.articleAdapter.addData(list);
                homePageFT.showDataLayout(((HomeFragmentBinding) homePageFT.dataBinding).toolbarInclude.refreshView);
            }
        } else if (list.isEmpty()) {
            ((HomeFragmentBinding) homePageFT.dataBinding).toolbarInclude.refreshView.startRefresh();
        } else {
            // Later pages go to addData(list) without clearing. An empty later page calls startRefresh() instead.
            homePageFT.articleAdapter.addData(list);
        }
    }
}
