/*
 * Shows the unclaimed detail entries for one item, whose id comes from the "IPM_ID" intent extra.
 * initView sets up the adapter and the refresh listeners, then starts the first load. Results
 * reach two listener objects built around this activity, through the view model's receive list and
 * extra list LiveData.
 */
package com.zenvira.tender.ui.task;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;

import app.databinding.RefreshViewBinding;
import com.azhon.basic.base.BaseViewModel;
import app.task.listener.ReceiveFinishListener;
import app.task.listener.ReceiveTaskObserver;
import app.task.listener.TaskViewModel;
import app.task.listener.UnTaskListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TaskReceiveActivity extends ConsumerActivity {

    public UnTaskListAdapter adapter;
    public static final int firstPage = 0;

    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).receiveListData.observe(this, new ReceiveTaskObserver(this));
        ((TaskViewModel) viewModel).extraListData.observe(this, new ReceiveFinishListener(this));
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void initView() {
        setPageTitle("领取任务");
        // The adapter is attached before any data is requested below.
        adapter = new UnTaskListAdapter(R.layout.item_task_receive);
        ((RefreshViewBinding) dataBinding).refreshView.setAdapter(adapter);
        ((RefreshViewBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((TaskViewModel) viewModel).loadUnclaimedDetail(false, true, getIntent().getIntExtra("IPM_ID", 0));
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((TaskViewModel) viewModel).loadUnclaimedDetail(false, false, getIntent().getIntExtra("IPM_ID", 0));
            }
        });
        ((TaskViewModel) viewModel).loadUnclaimedDetail(true, true, getIntent().getIntExtra("IPM_ID", 0));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_task_receive;
    }

    @Override
    public void showError(Object type) {
        // The error view is chosen using the view model's page index, not a field of this
        // activity.
        showErrorRefreshView(((RefreshViewBinding) dataBinding).refreshView, ((TaskViewModel) viewModel).pageIndex, type);
    }
}
