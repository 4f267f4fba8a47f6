/*
 * Shows the detail of one task. initView registers for EventBus events, puts up the loading layout
 * and asks the shared TaskListViewModel for the task whose id came in the "STS_ID" extra. The
 * result reaches TaskDetailObserver through taskDetailData, and reload repeats the same two steps.
 */
package com.zenvira.tender.ui.work;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.zenvira.tender.R;

import app.databinding.ActivityTaskDetailBinding;
import app.work.page.TaskDetailObserver;
import app.work.page.TaskListViewModel;

import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TaskDetailActivity extends ConsumerActivity {
    @Override
    public int onCreate() {
        return R.layout.activity_task_detail;
    }

    @Override
    public void initView() {
        setPageTitle("任务详情");
        // Paired with the unregister in onDestroy; without this registration onEvent never runs.
        EventBus.getDefault().register(this);
        // A missing "STS_ID" extra falls back to id 0, which is still sent to the view model.
        showLoadingLayout(((ActivityTaskDetailBinding) dataBinding).loadingLayout, null);
        ((TaskListViewModel) viewModel).loadTaskDetail(getIntent().getIntExtra("STS_ID",0));
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskListViewModel.class);
    }
    @Override
    public void initObservableData() {
        ((TaskListViewModel) viewModel).taskDetailData.observe(this, new TaskDetailObserver(this));
    }
    /**
     * Code 100 is the refresh event sent after a task operation; this page closes instead of
     * reloading, and other codes are ignored.
     */
    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        //接收到刷新事件时关闭详情页
        if (messageEvent.code == 100) {
            finish();
        }
    }
    @Override
    public void reload() {
        super.reload();
        showLoadingLayout(((ActivityTaskDetailBinding) dataBinding).loadingLayout, null);
        ((TaskListViewModel) viewModel).loadTaskDetail(getIntent().getIntExtra("STS_ID",0));
    }
    @Override
    public void showError(Object loadState) {
        // Errors reuse the loading layout that initView and reload show, switching it to its error
        // view.
        showErrorView(((ActivityTaskDetailBinding) dataBinding).loadingLayout, null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
