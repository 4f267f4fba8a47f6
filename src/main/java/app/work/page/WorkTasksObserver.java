/*
 * Observer that puts one page of tasks into WorkPageFragment's adapter. It uses the page index
 * held in TaskListViewModel to choose between replacing the rows, showing the empty layout and
 * appending.
 */
package app.work.page;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.work.WorkPageFragment;

import java.util.List;

import app.databinding.FragmentWorkPageBinding;

/**
 * Fills the work page task list with one page of tasks. Page 1 replaces the rows, later pages are
 * appended and an empty later page ends loading more.
 */
public final class WorkTasksObserver implements androidx.lifecycle.Observer {
    public final WorkPageFragment fragment;

    public WorkTasksObserver(WorkPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WorkPageFragment fragment = this.fragment;
        List list = (List) obj;
        // Called before any branch, so it runs for every page, whether empty or not.
        fragment.resetRefreshState();
        FragmentWorkPageBinding binding = (FragmentWorkPageBinding) fragment.dataBinding;
        // Decides on the view model's pageIndex, not the fragment's. A first page with 0 items
        // shows the empty layout with the default image, while 10 items replace the whole list.
        if (((TaskListViewModel) fragment.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                fragment.showEmptyLayout(binding.refreshLayout.refreshView, "暂无数据", R.mipmap.default_page, true);
            } else {
                fragment.adapter.setList(list);
                fragment.showDataLayout(binding.refreshLayout.refreshView);
            }
        } else if (list.isEmpty()) {
            // A later page with no items adds nothing to the adapter; its only effect is
            // startRefresh on the refresh view.
            binding.refreshLayout.refreshView.startRefresh();
        } else {
            // Non-empty later pages are appended, so rows from earlier pages stay in place.
            fragment.adapter.addData(list);
        }
    }
}
