package app.task.listener;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.TaskListActivity;

import java.util.List;

/**
 * Applies a loaded page of tasks to the list.
 */
public final class TaskListObserver implements androidx.lifecycle.Observer {
    public final TaskListActivity activity;

    public TaskListObserver(TaskListActivity taskListActivity) {
        this.activity = taskListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TaskListActivity taskListActivity = this.activity;
        List list = (List) obj;
        ((e.b.a.d.a) taskListActivity.dataBinding).o.b.q();
        // On page 1, an empty result shows the empty layout, and any other result replaces the old
        // items.
        if (((TaskViewModel) taskListActivity.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                taskListActivity.showEmptyLayout(((e.b.a.d.a) taskListActivity.dataBinding).o, "", R.mipmap.default_page, false);
                return;
            }
            taskListActivity.adapter.a_4.clear();
            taskListActivity.adapter.c(list);
            taskListActivity.showDataLayout(((e.b.a.d.a) taskListActivity.dataBinding).o);
        } else if (list.isEmpty()) {
            ((e.b.a.d.a) taskListActivity.dataBinding).o.g();
        } else {
            // Later pages append, and an empty later page calls g() instead.
            taskListActivity.adapter.c(list);
        }
    }
}
