/*
 * Runs a task search when the keyboard's search action is pressed in TaskSearchListActivity. It
 * stores the typed keyword on the activity and, if the keyword is not empty, resets paging and
 * asks the view model to load the task list. An empty keyword only shows a toast.
 */
package app.task.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.helper.TaskUiUtils;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.TaskSearchListActivity;

/**
 * 搜索框键盘回车事件
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final TaskSearchListActivity activity;

    public SearchEditorActionListener(TaskSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        TaskSearchListActivity activity = this.activity;
        boolean handled = false;
        // Only the search action is consumed. Every other action returns false, so the view keeps
        // its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.keyword = TaskUiUtils.textOf(v);
            if (!TextUtils.isEmpty(activity.keyword)) {
                // Paging restarts at page 0 so a new keyword does not continue from an earlier
                // search's page.
                activity.page = 0;
                ((TaskViewModel) activity.viewModel).loadTaskList(activity.keyword, true, true);
            } else {
                ToastUtils.showShort("请输入关键词");
            }
            // The action is marked handled even when the keyword was empty and nothing was loaded.
            handled = true;
        }
        return handled;
    }
}
