/*
 * Feeds search results into the search activity's list, passing each batch through the activity's
 * expandTaskList before the adapter sees it, and ends any pending load-more first.
 */
package app.task.listener;

import androidx.lifecycle.Observer;

import app.databinding.RefreshViewBinding2;

import com.zenvira.tender.ui.task.TaskSearchListActivity;

import java.util.List;

/**
 * Shows search results. pageIndex 1 means a fresh search, and later pages append their expanded
 * rows.
 */
public final class SearchResultObserver implements Observer {
    public final TaskSearchListActivity activity;

    @Override
    public final void onChanged(Object value) {
        TaskSearchListActivity a = this.activity;
        List list = (List) value;
        ((RefreshViewBinding2) a.dataBinding).refreshView.finishLoadMore();
        // An empty first page shows a fixed not-found message. A non-empty first page replaces the
        // adapter data and switches the refresh view to the data layout.
        if (((TaskViewModel) a.viewModel).pageIndex == 1) {
            if (list.isEmpty()) a.showEmptyLayout(((RefreshViewBinding2)
                            a.dataBinding).refreshView, "\u6ca1\u6709\u641c\u7d22\u5230\u76ee\u6807~",
                    0, false);
            else {
                a.adapter.getData().clear();
                // The expanded list becomes the adapter's data right after the old rows are
                // cleared, so no row from an earlier search remains.
                a.adapter.setNewData(a.expandTaskList(list));
                a.showDataLayout(((RefreshViewBinding2) a.dataBinding).refreshView);
            }
        } else if (list.isEmpty()) ((RefreshViewBinding2) a.dataBinding).refreshView.startRefresh();
        else a.adapter.addData(a.expandTaskList(list));
    }

    /**
     * Keeps the activity whose binding, view model and adapter each result updates.
     */
    public SearchResultObserver(TaskSearchListActivity a) {
        this.activity = a;
    }
}
