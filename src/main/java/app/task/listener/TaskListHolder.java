package app.task.listener;

import com.zenvira.tender.ui.task.TaskListActivity;

/**
 * Holds only the activity reference and has no behaviour of its own.
 */
public final class TaskListHolder {

    public final TaskListActivity activity;

    public TaskListHolder(TaskListActivity activity) {
        this.activity = activity;
    }
}
