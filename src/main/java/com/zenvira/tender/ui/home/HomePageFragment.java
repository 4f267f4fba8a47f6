/*
 * Builds the home screen: a banner carousel, a short article list and shortcuts to the task,
 * article and message screens. initView wires the views, registers for EventBus events and starts
 * the requests for unclaimed tasks, the unread list, banners and articles. Each result comes back
 * through a TenderViewModel LiveData that initObservableData connects to an observer built with
 * this fragment. Events with code 99 or 101 repeat the task or unread request later. Banner
 * auto-scroll stops on pause and starts again on resume when there is more than one banner.
 */
package com.zenvira.tender.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;
import com.zenvira.tender.api.Api;
import com.zenvira.tender.bean.BannerDataInfo;
import com.zenvira.tender.ui.task.TaskListActivity;
import com.zenvira.tender.ui.task.TaskSearchListActivity;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.databinding.HomeFragmentBinding;
import app.home.ArticleItemClickListener2;
import app.home.ArticleListAdapter;
import app.home.BannerAdapter;
import app.home.BannerDataCallback;
import app.home.HomeBadgeObserver;
import app.home.HomeBannerObserver;
import app.home.HomeListObserver;
import app.home.HomeRefreshListener;
import app.home.HomeUnreadObserver;
import app.home.NoOpHolder;
import app.home.TenderViewModel;
import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomePageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set on pause and never reset, so onResume restarts auto-scroll only after the fragment has
     * paused at least once, never on its first resume.
     */
    public boolean paused;
    public BannerAdapter bannerAdapter;
    public ArticleListAdapter articleAdapter;
    /**
     * initView adds one empty item first so the adapter has something to bind; a list with a
     * single item is never auto-scrolled.
     */
    public List<BannerDataInfo> banners = new ArrayList<>();
    public SkeletonScreen skeletonScreen;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TenderViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initObservableData() {
        ((TenderViewModel) viewModel).notReadCount.observe(this, new HomeBadgeObserver(this));
        ((TenderViewModel) viewModel).pendingCount.observe(this, new HomeUnreadObserver(this));
        ((TenderViewModel) viewModel).banners.observe(this, new HomeBannerObserver(this));
        ((TenderViewModel) viewModel).articles.observe(this, new HomeListObserver(this));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEvent receives MessageEvent posts
        // only while the fragment is alive.
        EventBus.getDefault().register(this);
        ((HomeFragmentBinding) dataBinding).headerLayout.setOnClickListener(this);
        ((HomeFragmentBinding) dataBinding).refreshLayout.setEnableLoadMore(false);
        ((HomeFragmentBinding) dataBinding).toolbarInclude.refreshView.disableLoadMore();
        ((HomeFragmentBinding) dataBinding).toolbarInclude.refreshView.refreshLayout.setEnableLoadMore(false);

        // Uses the same p0 icon as ArticleListActivity's type 4 list.
        articleAdapter = new ArticleListAdapter(R.layout.item_article, R.mipmap.p0);
        ((HomeFragmentBinding) dataBinding).firstBlock.setOnClickListener(this);
        ((HomeFragmentBinding) dataBinding).secondBlock.setOnClickListener(this);
        ((HomeFragmentBinding) dataBinding).topImage.setOnClickListener(this);
        ((HomeFragmentBinding) dataBinding).leftImage.setOnClickListener(this);
        ((HomeFragmentBinding) dataBinding).rightImage.setOnClickListener(this);
        ((HomeFragmentBinding) dataBinding).titleText.setOnClickListener(this);
        ((HomeFragmentBinding) dataBinding).bannerView.setBannerHeight(34);

        banners.add(new BannerDataInfo());
        bannerAdapter = new BannerAdapter(banners);
        ((HomeFragmentBinding) dataBinding).bannerView.setBannerAdapter(bannerAdapter);
        bannerAdapter.listener = NoOpHolder.INSTANCE;

        ((HomeFragmentBinding) dataBinding).toolbarInclude.refreshView.setAdapter(articleAdapter);
        ((HomeFragmentBinding) dataBinding).toolbarInclude.refreshView.addDivider(R.drawable.divider_news_line, 5);

        ((HomeFragmentBinding) dataBinding).refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        ((HomeFragmentBinding) dataBinding).toolbarInclude.refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        ((TenderViewModel) viewModel).loadUnclaimedTasks();
        ((TenderViewModel) viewModel).loadNotReadList();
        TenderViewModel tenderViewModel = (TenderViewModel) viewModel;
        HashMap<String, String> params = new HashMap<>();
        // The banner request carries Ban_Version "2", and its response goes to BannerDataCallback
        // with the view model.
        params.put("Ban_Version", "2");
        tenderViewModel.submitRequest(Api.getInstance().postAPPBannerList(tenderViewModel.getRequestBody(params)),
                new BannerDataCallback(tenderViewModel), false);
        // Placeholder rows cover the article list until showError hides them.
        RecyclerView recyclerView = ((HomeFragmentBinding) dataBinding).toolbarInclude.refreshView.getRecyclerView();
        RecyclerViewSkeletonScreen.Builder skeletonBuilder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
        skeletonBuilder.adapter(articleAdapter);
        skeletonBuilder.load(R.layout.item_basic_skeleton2);
        skeletonBuilder.color(R.color.bgColor);
        skeletonScreen = skeletonBuilder.show();

        ((TenderViewModel) viewModel).loadArticles(true, "", 4, 3);
        articleAdapter.setOnItemClickListener(new ArticleItemClickListener2(this));
    }

    /**
     * The two checks are independent, and any other code is ignored.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        if (event.code == 99) {
            ((TenderViewModel) viewModel).loadUnclaimedTasks();
        }
        if (event.code == 101) {
            ((TenderViewModel) viewModel).loadNotReadList();
        }
    }

    /**
     * Both refresh indicators are finished because either layout may have started the reload.
     */
    @Override
    public void showError(Object error) {
        ((HomeFragmentBinding) dataBinding).refreshLayout.finishRefresh();
        ((HomeFragmentBinding) dataBinding).toolbarInclude.refreshView.refreshLayout.finishRefresh();
        skeletonScreen.hide();
        showEmptyLayout(((HomeFragmentBinding) dataBinding).toolbarInclude.refreshView, "", 0, false);
    }

    /**
     * Only the listed ids open a screen: iv1 to iv3 and news_more open ArticleListActivity with
     * types 1 to 4, matching its title switch. Any other view returns without starting anything.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.searchRL:
                intent = new Intent(getContext(), TaskSearchListActivity.class);
                break;
            case R.id.iv1:
                intent = new Intent(getActivity(), ArticleListActivity.class);
                intent.putExtra("type", 1);
                break;
            case R.id.iv2:
                intent = new Intent(getActivity(), ArticleListActivity.class);
                intent.putExtra("type", 2);
                break;
            case R.id.iv3:
                intent = new Intent(getActivity(), ArticleListActivity.class);
                intent.putExtra("type", 3);
                break;
            case R.id.news_more:
                intent = new Intent(getActivity(), ArticleListActivity.class);
                intent.putExtra("type", 4);
                break;
            case R.id.targetLL1:
                intent = new Intent(getContext(), TaskListActivity.class);
                break;
            case R.id.targetLL2:
                intent = new Intent(getContext(), InformationActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        ((HomeFragmentBinding) dataBinding).bannerView.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            // The scroll interval comes from the first banner's Ban_Time; with only the
            // placeholder or a single banner the carousel stays still.
            if (banners.size() > 1) {
                ((HomeFragmentBinding) dataBinding).bannerView.startAutoScroll(banners.get(0).getBan_Time());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The fragment leaves EventBus before super.onDestroy, and auto-scroll is stopped
        // afterwards through the binding.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        ((HomeFragmentBinding) dataBinding).bannerView.stopAutoScroll();
    }

}
