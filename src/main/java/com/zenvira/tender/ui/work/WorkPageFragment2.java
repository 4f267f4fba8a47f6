/*
 * Builds the second work home page: a header with the user's name and phone, a short preview list,
 * and four tabbed WorkTaskListFragment pages in a ViewPager2. initView wires the tabs to the
 * pager, starts the quantity and preview loads on the shared TaskListViewModel, and covers the
 * preview with a skeleton. The selected tab is stored in the static
 * WorkTaskListFragment.activeTab. onEvent reads it after rebuilding the pager on refresh event
 * code 100.
 */
package com.zenvira.tender.ui.work;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.TaskSearchListActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;

import app.databinding.RefreshTabsBinding;
import com.zenvira.tender.main.FragmentPageAdapter;
import app.work.page.TabConfigurator;
import app.work.page.TaskItemClickListener;
import app.work.page.TaskStatusAltAdapter;
import app.work.page.TaskListViewModel;
import app.work.page.Work2CalculateQuantityObserver;
import app.work.page.Work2RefreshListener;
import app.work.page.Work2TasksObserver;

import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkPageFragment2 extends BaseFragment implements View.OnClickListener {
    public String[] tabTitles = {"全部", "审核中", "待处理", "已审核"};
    public TaskStatusAltAdapter adapter;
    public SkeletonScreen skeleton;
    @Override
    public int onCreate() {
        return R.layout.fragment_work_page2;
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void initObservableData() {
        ((TaskListViewModel) viewModel).calculateQuantityData.observe(this, new Work2CalculateQuantityObserver(this));
        ((TaskListViewModel) viewModel).tasksData.observe(this, new Work2TasksObserver(this));
    }
    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; between the two, onEvent may rebuild the
        // pager at any time.
        EventBus.getDefault().register(this);
        ((RefreshTabsBinding) dataBinding).header.setOnClickListener(this::onClick);
        adapter = new TaskStatusAltAdapter(R.layout.item_work_task_list);
        ((RefreshTabsBinding) dataBinding).text1.setText(UserInfoHelper.getUserName());
        ((RefreshTabsBinding) dataBinding).text2.setText(UserInfoHelper.getUserPhone());
        ((RefreshTabsBinding) dataBinding).container.setOnClickListener(this::onClick);
        ((RefreshTabsBinding) dataBinding).refreshView
                .addDivider(R.drawable.divider_f5f4f7, 15);
        SmartRefreshLayout refreshLayout = ((RefreshTabsBinding) dataBinding).refreshView.refreshLayout;
        // The preview list neither refreshes nor loads more by itself, and its nested scrolling is
        // off. Pull-to-refresh comes from the outer smartRefresh through Work2RefreshListener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        ((RefreshTabsBinding) dataBinding).refreshView.setAdapter(adapter);
        ((RefreshTabsBinding) dataBinding).refreshView.setNestedScrollingEnabled(false);

        List<Fragment> fragments = new ArrayList<>();
        // Each page gets its type (1 to 4, in tab order) and the app bar; onEvent rebuilds the
        // same four-page list.
        fragments.add(new WorkTaskListFragment(1, ((RefreshTabsBinding) dataBinding).appBar));
        fragments.add(new WorkTaskListFragment(2, ((RefreshTabsBinding) dataBinding).appBar));
        fragments.add(new WorkTaskListFragment(3, ((RefreshTabsBinding) dataBinding).appBar));
        fragments.add(new WorkTaskListFragment(4, ((RefreshTabsBinding) dataBinding).appBar));
        FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(getActivity(), fragments);
        ((RefreshTabsBinding) dataBinding).pager.setAdapter(fragmentPageAdapter);

        // autoRefresh is true, so the mediator repopulates the tabs when the pager adapter's data
        // changes. attach() throws if the pager has no adapter yet, so it must come after
        // setAdapter.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(((RefreshTabsBinding) dataBinding).tabs, ((RefreshTabsBinding) dataBinding).pager, true, new TabConfigurator(this));
        tabLayoutMediator.attach();
        adapter.setOnItemClickListener(new TaskItemClickListener(this));
        TabLayout tabs = ((RefreshTabsBinding) dataBinding).tabs;
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // tab.getPosition() is 0-based, so activeTab ranges from 1 to 4. onEvent subtracts 1 before
            // setCurrentItem.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //记录当前标签（从1开始），刷新后用于恢复选中页
                WorkTaskListFragment.activeTab = (tab.getPosition()) + 1;
            }
        };
        // Only selection updates activeTab; reselecting or leaving a tab keeps it unchanged.
        tabs.addOnTabSelectedListener(tabListener);
        ((RefreshTabsBinding) dataBinding).smartRefresh.setEnableLoadMore(false);
        ((RefreshTabsBinding) dataBinding).smartRefresh.setOnRefreshListener(new Work2RefreshListener(this));
        //列表加载时的骨架屏
        RecyclerView recyclerView = ((RefreshTabsBinding) dataBinding).refreshView.getRecyclerView();
        RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
        builder.adapter(adapter);
        builder.load(R.layout.item_basic_skeleton2);
        builder.color(R.color.bgColor);
        // Three placeholder rows cover the preview list.
        builder.count(3);
        skeleton = builder.show();

        ((TaskListViewModel) viewModel).loadCalculateQuantity();
        ((TaskListViewModel) viewModel).loadCompletedTasks();
    }
    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskListViewModel.class);
    }
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // checkAllLL opens the full to-be-completed list and searchRL opens search; any other
            // view returns before startActivity.
            case R.id.checkAllLL:
                intent = new Intent(getContext(), ToBeCompleteTaskListActivity.class);
                break;
            case R.id.searchRL:
                intent = new Intent(getContext(), TaskSearchListActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // On code 100 the quantities and preview reload. The pager then gets a new adapter with
        // four fresh pages, so each tab page is created again, and the page recorded in activeTab
        // is reselected.
        if (messageEvent.code == 100) {

            ((TaskListViewModel) viewModel).loadCalculateQuantity();
            ((TaskListViewModel) viewModel).loadCompletedTasks();

            // Must match the construction in initView, types 1 to 4 in tab order, or activeTab
            // would select a different page.
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(new WorkTaskListFragment(1, ((RefreshTabsBinding) dataBinding).appBar));
            fragments.add(new WorkTaskListFragment(2, ((RefreshTabsBinding) dataBinding).appBar));
            fragments.add(new WorkTaskListFragment(3, ((RefreshTabsBinding) dataBinding).appBar));
            fragments.add(new WorkTaskListFragment(4, ((RefreshTabsBinding) dataBinding).appBar));
            FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(getActivity(), fragments);
            ((RefreshTabsBinding) dataBinding).pager.setAdapter(fragmentPageAdapter);
            ((RefreshTabsBinding) dataBinding).pager.setCurrentItem(WorkTaskListFragment.activeTab - 1);
        }
    }
    @Override
    public void showError(Object loadState) {
        ((RefreshTabsBinding) dataBinding).smartRefresh.finishRefresh();
        // On failure the outer refresh is finished, and the empty layout with an empty message
        // covers the whole smartRefresh area, not just the list.
        showEmptyLayout(((RefreshTabsBinding) dataBinding).smartRefresh, "", 0, false);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
