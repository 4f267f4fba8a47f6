/*
 * Shows a pull-to-refresh list of unclaimed tasks and lets the user claim one. initView wires the
 * refresh view and adapter and starts the first load. The view model's task list, state and detail
 * LiveData are each handed to a listener object built around this activity. The first load and
 * pull-to-refresh ask for tasks with true, and load-more asks with false. showError reports
 * failures using the view model's page index.
 */
package com.zenvira.tender.ui.task;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;

import app.databinding.ExamineNotificationsBinding;
import com.azhon.basic.base.BaseViewModel;
import app.task.listener.EmptyLayoutListener;
import app.task.listener.ReceiveSuccessListener;
import app.task.listener.TaskClaimClickListener;
import app.task.listener.TaskListObserver;
import app.task.listener.TaskViewModel;
import app.task.listener.TaskListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TaskListActivity extends ConsumerActivity{

    /**
     * Created in initView, so it is null before that runs.
     */
    public TaskListAdapter adapter;
    public static final int firstPage = 0;
    public int pageIndex = firstPage;

    /**
     * The observers are bound to this activity's lifecycle, so updates stop once it is destroyed.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).taskListData.observe(this, new TaskListObserver(this));
        ((TaskViewModel) viewModel).stateData.observe(this, new ReceiveSuccessListener(this));
        ((TaskViewModel) viewModel).detailListData.observe(this,new EmptyLayoutListener(this));
    }

    @Override
    public void initView() {
        setPageTitle("领取任务");
        ((ExamineNotificationsBinding) dataBinding).refreshView.setMargins(0, 1, 0, 0);
        ((ExamineNotificationsBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((TaskViewModel) viewModel).loadUnclaimedTasks(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((TaskViewModel) viewModel).loadUnclaimedTasks(false);
            }
        });
        // The adapter has to exist before setAdapter and before the child-click registration
        // below.
        adapter = new TaskListAdapter(R.layout.item_task_list);
        ((ExamineNotificationsBinding) dataBinding).refreshView.setAdapter(adapter);
        // The loading layout is shown before the first request is sent.
        showLoadingLayout(((ExamineNotificationsBinding) dataBinding).refreshView, null);
        ((TaskViewModel) viewModel).loadUnclaimedTasks(true);
        // Clicks on submitBtn reach TaskClaimClickListener only because the id is registered here as a
        // child click view.
        adapter.addChildClickViewIds(R.id.submitBtn);
        adapter.setOnItemChildClickListener(new TaskClaimClickListener(this));
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.common_refresh_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * After the base class handles the reload, the first page is requested again with true, as on
     * the first load.
     */
    @Override
    public void reload() {
        super.reload();
        ((TaskViewModel) viewModel).loadUnclaimedTasks(true);
    }

    /**
     * Load-more is finished first, so its footer animation stops even when the error view replaces
     * a later page.
     */
    @Override
    public void showError(Object type) {
        ((ExamineNotificationsBinding) dataBinding).refreshView.finishLoadMore();
        showErrorRefreshView(((ExamineNotificationsBinding) dataBinding).refreshView, ((TaskViewModel) viewModel).pageIndex, type);
    }
}
