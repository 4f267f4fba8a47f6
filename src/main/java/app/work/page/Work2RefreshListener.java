/*
 * Pull-to-refresh handler for WorkPageFragment2 that asks the fragment's TaskListViewModel to
 * reload the header counts and the completed-task list. It only starts both loads;
 * Work2TasksObserver finishes the refresh when a task list arrives.
 */
package app.work.page;

import com.zenvira.tender.ui.work.WorkPageFragment2;

/**
 * Pull to refresh on WorkPageFragment2 reloads the counts and the 待完成 list of the header.
 */
public final class Work2RefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final WorkPageFragment2 fragment;

    public Work2RefreshListener(WorkPageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        ((TaskListViewModel) fragment.viewModel).loadCalculateQuantity();
        ((TaskListViewModel) fragment.viewModel).loadCompletedTasks();
    }
}
