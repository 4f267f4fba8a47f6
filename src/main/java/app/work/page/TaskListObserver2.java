package app.work.page;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.work.WorkTaskListFragment2;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ExamineNotificationsBinding;

/**
 * Receives each page of tasks for WorkTaskListFragment2 and updates its adapter and refresh layout
 * from it.
 */
public final class TaskListObserver2 implements androidx.lifecycle.Observer {

    public final WorkTaskListFragment2 fragment;

    public TaskListObserver2(WorkTaskListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WorkTaskListFragment2 fragment = this.fragment;
        List child = (List) obj;
        ((ExamineNotificationsBinding) fragment.dataBinding).refreshView.finishLoadMore();
        // Later pages append to the list; the first page replaces it.
        if (((TaskListViewModel) fragment.viewModel).pageIndex != 1) {
            // A later page that is empty, or that filterTasks empties, leaves the adapter as is
            // and falls through to refreshView.startRefresh().
            if (!child.isEmpty()) {
                ArrayList filterData = new ArrayList<>();
                filterData.addAll(fragment.filterTasks(child));
                if (!filterData.isEmpty()) {
                    fragment.taskAdapter.addData(filterData);
                    return;
                }
            }
            ((ExamineNotificationsBinding) fragment.dataBinding).refreshView.startRefresh();
            return;
        }
        if (!child.isEmpty()) {
            ArrayList filterData2 = new ArrayList<>();
            filterData2.addAll(fragment.filterTasks(child));
            if (!filterData2.isEmpty()) {
                // The adapter's getData() list is cleared before addData(), so the first page replaces the old
                // rows instead of adding to them.
                fragment.taskAdapter.getData().clear();
                fragment.taskAdapter.addData(filterData2);
                fragment.showDataLayout(((ExamineNotificationsBinding) fragment.dataBinding).refreshView);
                return;
            }
        }
        // An empty first page, or one that filterTasks empties, shows the empty layout with
        // placeholder text.
        fragment.showEmptyLayout(((ExamineNotificationsBinding) fragment.dataBinding).refreshView, "暂无数据", R.mipmap.default_page, true);
    }
}
