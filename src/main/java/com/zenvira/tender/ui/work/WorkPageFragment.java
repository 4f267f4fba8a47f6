/*
 * Builds the work home page: a header with the user's name and phone, a search entry and a task
 * list backed by TaskStatusAltAdapter. initView asks TaskListViewModel for the quantities and the
 * first page of tasks, whose results reach CalculateQuantityObserver and WorkTasksObserver. During
 * that first load a skeleton screen covers the list and both refresh gestures are disabled;
 * resetRefreshState hides the skeleton and turns the gestures back on. EventBus codes 99 and 100
 * restart the same load from the first page.
 */
package com.zenvira.tender.ui.work;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.TaskSearchListActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.FragmentWorkPageBinding;
import app.work.page.CalculateQuantityObserver;
import app.work.page.TaskStatusAltAdapter;
import app.work.page.TaskListViewModel;
import app.work.page.WorkPageItemClickListener;
import app.work.page.WorkPageRefreshListener;
import app.work.page.WorkTasksObserver;

import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 工作 Page
 */
public class WorkPageFragment extends BaseFragment implements View.OnClickListener {
    public static final int FIRST_PAGE = 0;
    public TaskStatusAltAdapter adapter;
    /**
     * Set back to FIRST_PAGE on every refresh event.
     */
    public int pageIndex = 0;
    /**
     * Created in initView and cast to RecyclerViewSkeletonScreen wherever it is shown or hidden,
     * so it must come from that builder.
     */
    public SkeletonScreen skeleton;

    @Override
    public int onCreate() {
        return R.layout.fragment_work_page;
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void initObservableData() {
        ((TaskListViewModel) viewModel).calculateQuantityData.observe(this, new CalculateQuantityObserver(this));
        ((TaskListViewModel) viewModel).reviewedTasksData.observe(this, new WorkTasksObserver(this));
    }
    @Override
    public void initView() {
        ((FragmentWorkPageBinding) dataBinding).setFragment(this);
        EventBus.getDefault().register(this);
        ((FragmentWorkPageBinding) dataBinding).search.setOnClickListener(this::onClick);

        ((FragmentWorkPageBinding) dataBinding).smartRefresh
                .setEnableLoadMore(false);
        ((FragmentWorkPageBinding) dataBinding).refreshLayout.refreshView.addFooterView();
        ((FragmentWorkPageBinding) dataBinding).refreshLayout.refreshView.setFooterViewHigher(80.0F);
        adapter = new TaskStatusAltAdapter(R.layout.item_work_task_list);
        ((FragmentWorkPageBinding) dataBinding).userName.setText(UserInfoHelper.getUserName());
        ((FragmentWorkPageBinding) dataBinding).userPhone.setText(UserInfoHelper.getUserPhone());
        ((FragmentWorkPageBinding) dataBinding).refreshLayout.refreshView.getRecyclerView()
                .setBackgroundColor(getResources().getColor(R.color.bgColor));


        ((FragmentWorkPageBinding) dataBinding).smartRefresh.setOnRefreshListener(new WorkPageRefreshListener(this));
        ((FragmentWorkPageBinding) dataBinding).refreshLayout.refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            // Left empty on purpose. Pull-to-refresh belongs to the outer smartRefresh through
            // WorkPageRefreshListener, and the outer layout has load-more turned off, so each
            // gesture has one owner.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            // Loads the next page of the same list; initView and onEvent pass true to start from
            // the first page instead.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                int firstPage = FIRST_PAGE;
                ((TaskListViewModel) viewModel).loadIsAllTasks(false);
            }
        });
        adapter.setOnItemClickListener(new WorkPageItemClickListener(this));
        //列表加载时的骨架屏
        RecyclerView recyclerView = ((FragmentWorkPageBinding) dataBinding).refreshLayout.refreshView.getRecyclerView();
        // The real adapter is handed to the builder. show() puts rows of item_basic_skeleton2 in
        // its place until hide() restores it.
        RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
        builder.adapter(adapter);
        builder.load(R.layout.item_basic_skeleton2);
        builder.color(R.color.bgColor);
        skeleton = builder.show();
        ((FragmentWorkPageBinding) dataBinding).smartRefresh.setEnableRefresh(false);
        ((FragmentWorkPageBinding) dataBinding).refreshLayout.refreshView.refreshLayout.setEnableLoadMore(false);


        ((TaskListViewModel) viewModel).loadCalculateQuantity();
        ((TaskListViewModel) viewModel).loadIsAllTasks(true);
    }

    /**
     * Maps tab positions 0 to 3 to WorkCheckActivity types 1 to 4; for example, tab 2 opens type
     * 3. Any other index returns without starting anything.
     */
    public void openWorkCheckByTab(int tabIndex) {
        Intent intent = new Intent(getActivity(), WorkCheckActivity.class);
        switch (tabIndex) {
            case 0:
                intent.putExtra("type", 1);
                break;
            case 1:
                intent.putExtra("type", 2);
                break;
            case 2:
                intent.putExtra("type", 3);
                break;
            case 3:
                intent.putExtra("type", 4);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskListViewModel.class);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Only the search view is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.searchRL:
                startActivity(new Intent(getContext(), TaskSearchListActivity.class));
                break;
        }
    }

    /**
     * Codes 99 and 100 both trigger a full reload. The skeleton is shown again, but the refresh
     * and load-more flags stay as resetRefreshState last set them.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        //接收到了刷新事件（每次操作，重新更新一下数据）
        if (event.code == 99 || event.code == 100) {
            ((RecyclerViewSkeletonScreen) skeleton).show(); pageIndex = FIRST_PAGE;
            ((TaskListViewModel) viewModel).loadCalculateQuantity();
            ((TaskListViewModel) viewModel).loadIsAllTasks(true);
        }
    }
    /**
     * Undoes the loading-time setup from initView: setEnableRefresh(false) and setEnableLoadMore(false) on both refresh layouts are set
     * back to true here.
     */
    public final void resetRefreshState() {
        ((RecyclerViewSkeletonScreen) skeleton).hide();
        ((FragmentWorkPageBinding) dataBinding).smartRefresh.finishRefresh();
        ((FragmentWorkPageBinding) dataBinding).refreshLayout.refreshView.refreshLayout.finishLoadMore();
        ((FragmentWorkPageBinding) dataBinding).smartRefresh.setEnableRefresh(true);
        ((FragmentWorkPageBinding) dataBinding).refreshLayout.refreshView.refreshLayout.setEnableLoadMore(true);
    }
    @Override
    public void showError(Object loadState) {
        // An error also ends the loading phase. The skeleton is hidden and the gestures
        // re-enabled, then the empty layout with an empty message replaces the list.
        resetRefreshState();
        showEmptyLayout(((FragmentWorkPageBinding) dataBinding).refreshLayout.refreshView, "", 0, false);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
