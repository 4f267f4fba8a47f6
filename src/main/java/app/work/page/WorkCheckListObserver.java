/*
 * Applies each observed page of task rows to WorkCheckActivity's list. The view model's pageIndex
 * decides whether the page replaces or extends the rows. Each non-empty page goes through the
 * activity's filterTasksByType before reaching the adapter. finishLoadMore is called on every
 * emission before any branch runs.
 */
package app.work.page;

import com.zenvira.tender.R;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.ui.work.WorkCheckActivity;

import java.util.List;

import app.databinding.ExamineNotificationsBinding;

/**
 * 第一页刷新列表，之后的页追加到列表。
 */
public final class WorkCheckListObserver implements androidx.lifecycle.Observer {

    public final WorkCheckActivity activity;

    public WorkCheckListObserver(WorkCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        WorkCheckActivity activityRef = this.activity;
        // This cast is unchecked, so a null emission fails at the first list.isEmpty() call.
        List<WorkTasksListInfo.DataBean> list = (List<WorkTasksListInfo.DataBean>) data;

        ((ExamineNotificationsBinding) activityRef.dataBinding).refreshView.finishLoadMore();

        // pageIndex is read when the data arrives, so it must already match the page that was
        // requested.
        if (((TaskListViewModel) activityRef.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                // An empty first page leaves the adapter's rows as they are and shows the empty
                // state with the default_page mipmap and true as the last flag.
                activityRef.showEmptyLayout(((ExamineNotificationsBinding) activityRef.dataBinding).refreshView, "暂无数据", R.mipmap.default_page, true);
            } else {
                // Clearing the backing list before addData makes page 1 replace the rows of an
                // earlier load instead of adding to them.
                activityRef.adapter.getData().clear();
                activityRef.adapter.addData(activityRef.filterTasksByType(list));
                activityRef.showDataLayout(((ExamineNotificationsBinding) activityRef.dataBinding).refreshView);
            }
        } else {
            // Later pages append. An empty page keeps the current rows and calls startRefresh() on the list.
            if (list.isEmpty()) {
                ((ExamineNotificationsBinding) activityRef.dataBinding).refreshView.startRefresh();
            } else {
                // Only the filtered list is appended, so a page whose rows are all filtered out
                // adds nothing.
                activityRef.adapter.addData(activityRef.filterTasksByType(list));
            }
        }
    }
}
