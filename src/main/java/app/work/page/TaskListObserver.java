/*
 * Applies each list result to the fragment, using the view model's pageIndex to tell a first page
 * from a later one. A first page replaces the adapter's list, or shows the empty layout when
 * filtering leaves nothing. A later page is appended. When a later page leaves nothing after
 * filtering, startRefresh is called and the footer is added once.
 */
package app.work.page;

import android.widget.LinearLayout;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.work.WorkTaskListFragment;

import java.util.List;

import app.databinding.ExamineNotificationsBinding;

/**
 * Receives each page of tasks for one WorkTaskListFragment tab, as TaskListObserver2 does for
 * WorkTaskListFragment2. When a later page brings nothing new the "no more data" footer is shown.
 */
public final class TaskListObserver implements androidx.lifecycle.Observer {

    public final WorkTaskListFragment fragment;

    public TaskListObserver(WorkTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WorkTaskListFragment fragment = this.fragment;
        List child = (List) obj;
        ((ExamineNotificationsBinding) fragment.dataBinding).refreshView.finishLoadMore();
        // The request already advanced pageIndex, so any value other than 1 means this result is a
        // later page.
        if (((TaskListViewModel) fragment.viewModel).pageIndex != 1) {
            // filterTasks is skipped for an empty page. A page of 10 tasks that filterTasks
            // reduces to 0 is treated like an empty page.
            List filterData = child.isEmpty() ? child : fragment.filterTasks(child);
            if (!filterData.isEmpty()) {
                fragment.taskAdapter.addData(filterData);
                return;
            }
            ((ExamineNotificationsBinding) fragment.dataBinding).refreshView.startRefresh();
            // hasFooterLayout stops a second footer being stacked when several empty pages arrive.
            if (!fragment.taskAdapter.hasFooterLayout()) {
                // Index -1 appends the footer after any existing ones.
                fragment.taskAdapter.addFooterView(fragment.footerView, -1, LinearLayout.VERTICAL);
            }
            return;
        }
        List filterData = child.isEmpty() ? child : fragment.filterTasks(child);
        if (!filterData.isEmpty()) {
            fragment.taskAdapter.setList(filterData);
            fragment.showDataLayout(((ExamineNotificationsBinding) fragment.dataBinding).refreshView);
            return;
        }
        // setList is not called here, so the adapter keeps its old rows behind the empty layout.
        fragment.showEmptyLayout(((ExamineNotificationsBinding) fragment.dataBinding).refreshView, "暂无数据", R.mipmap.default_page, true);
    }
}
