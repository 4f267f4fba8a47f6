/*
 * On pull-to-refresh, asks the view model to reload unclaimed tasks, the unread count and the
 * articles, then ends the refresh on the toolbar's refresh view.
 */
package app.home;

import com.zenvira.tender.ui.home.HomePageFragment;

import app.databinding.HomeFragmentBinding;

public final class HomeRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final HomePageFragment fragment;

    public HomeRefreshListener(HomePageFragment homePageFT) {
        this.fragment = homePageFT;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // finishRefresh is called as soon as the three load calls return, not when their data
        // arrives.
        HomePageFragment homePageFT = this.fragment;
        ((TenderViewModel) homePageFT.viewModel).loadUnclaimedTasks();
        ((TenderViewModel) homePageFT.viewModel).loadNotReadList();
        ((TenderViewModel) homePageFT.viewModel).loadArticles(true, "", 4, 3);
        ((HomeFragmentBinding) homePageFT.dataBinding).toolbarInclude.refreshView.finishRefresh();
    }
}
