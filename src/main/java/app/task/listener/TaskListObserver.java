/*
 * Feeds each list published for the task list activity into its adapter, steered by the view
 * model's pageIndex. Page 1 replaces the adapter data or shows the empty layout, and later pages
 * append.
 */
package app.task.listener;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.TaskListActivity;

import java.util.List;

import app.databinding.ExamineNotificationsBinding;

public final class TaskListObserver implements androidx.lifecycle.Observer {
    public final TaskListActivity activity;

    public TaskListObserver(TaskListActivity taskListActivity) {
        this.activity = taskListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TaskListActivity taskListActivity = this.activity;
        List list = (List) obj;
        ((ExamineNotificationsBinding) taskListActivity.dataBinding).refreshView.refreshLayout.finishRefresh();
        // The refresh indicator is stopped before any branch, so every result ends the
        // pull-to-refresh.
        if (((TaskViewModel) taskListActivity.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                // An empty first page shows the empty layout with the default_page image and
                // returns without touching the adapter's data.
                taskListActivity.showEmptyLayout(((ExamineNotificationsBinding) taskListActivity.dataBinding).refreshView, "", R.mipmap.default_page, false);
                return;
            }
            // Clearing getData() before addData makes the first page replace old rows rather than
            // append to them.
            taskListActivity.adapter.getData().clear();
            taskListActivity.adapter.addData(list);
            taskListActivity.showDataLayout(((ExamineNotificationsBinding) taskListActivity.dataBinding).refreshView);
        } else if (list.isEmpty()) {
            ((ExamineNotificationsBinding) taskListActivity.dataBinding).refreshView.startRefresh();
        } else {
            // Later pages append, and an empty later page calls startRefresh() instead.
            taskListActivity.adapter.addData(list);
        }
    }
}
