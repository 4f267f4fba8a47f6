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
        ((HomeFragmentBinding) homePageFT.dataBinding).refreshLayout.q();
        ((HomeFragmentBinding) homePageFT.dataBinding).toolbarInclude.refreshView.b.k();
        ((e.g.a.a) homePageFT.skeletonScreen).a();
        // On page 1 an empty list shows the empty layout and leaves a_4 as it was. A non-empty
        // list clears a_4 before c(list), so earlier rows are not kept.
        if (((TenderViewModel) homePageFT.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                homePageFT.showEmptyLayout(((HomeFragmentBinding) homePageFT.dataBinding).contentFrame, "暂无数据", R.mipmap.default_page, true);
            } else {
                homePageFT.articleAdapter.a_4.clear();
                homePageFT.articleAdapter.c(list);
                homePageFT.showDataLayout(((HomeFragmentBinding) homePageFT.dataBinding).toolbarInclude.refreshView);
            }
        } else if (list.isEmpty()) {
            ((HomeFragmentBinding) homePageFT.dataBinding).toolbarInclude.refreshView.g();
        } else {
            // Later pages go to c(list) without clearing. An empty later page calls g() instead.
            homePageFT.articleAdapter.c(list);
        }
    }
}
