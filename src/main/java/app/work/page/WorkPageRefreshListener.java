/*
 * Pull-to-refresh handler for WorkPageFragment that restarts paging, then reloads the header
 * counts and the task list through the fragment's TaskListViewModel.
 */
package app.work.page;

import com.zenvira.tender.ui.work.WorkPageFragment;

/**
 * Pull to refresh on the work page reloads the counts and the first page of the task list.
 */
public final class WorkPageRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final WorkPageFragment fragment;

    public WorkPageRefreshListener(WorkPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Resets the fragment's page counter before loading, so the next load-more counts on from
        // page one rather than from the page reached before the refresh.
        fragment.pageIndex = WorkPageFragment.FIRST_PAGE;
        ((TaskListViewModel) fragment.viewModel).loadCalculateQuantity();
        ((TaskListViewModel) fragment.viewModel).loadIsAllTasks(true);
    }
}
