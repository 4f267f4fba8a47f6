/*
 * Closes the TaskSearchListActivity it was built with by calling finish on every click.
 */
package app.task.listener;

import android.view.View;

import com.zenvira.tender.ui.task.TaskSearchListActivity;

public final class SearchBackListener implements View.OnClickListener {
    public final TaskSearchListActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public SearchBackListener(TaskSearchListActivity a) {
        this.activity = a;
    }
}
