/*
 * LiveData observer for the task list screen that replaces the refresh view with the empty-state
 * layout, its message and default image on every emitted value.
 */
package app.task.listener;

import app.databinding.ExamineNotificationsBinding;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.TaskListActivity;

public final class EmptyLayoutListener implements androidx.lifecycle.Observer {

    public final TaskListActivity activity;

    public EmptyLayoutListener(TaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The emitted value is ignored, and dataBinding must be an ExamineNotificationsBinding or
        // the cast throws.
        activity.showEmptyLayout(((ExamineNotificationsBinding) activity.dataBinding).refreshView, "任务领取完了，休息一下吧~", R.mipmap.default_page, false);
    }
}
