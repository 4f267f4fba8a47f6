/*
 * Starts a keyword search from the search activity's input field. The trimmed text is stored on
 * the activity as keyword. A non-empty keyword resets page to 0 and asks the view model to load
 * the task list. Blank input, including whitespace only, shows a short toast and starts no load.
 */
package app.task.listener;

import android.text.TextUtils;
import android.view.View;

import app.databinding.RefreshViewBinding2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.TaskSearchListActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final TaskSearchListActivity activity;

    @Override
    public final void onClick(View v) {
        TaskSearchListActivity a = this.activity;
        a.keyword = ((RefreshViewBinding2) a.dataBinding).inputEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(a.keyword)) {
            a.page = 0;
            ((TaskViewModel) a.viewModel).loadTaskList(a.keyword, true, true);
        } else // 提示用户输入关键字
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u5173\u952e\u8bcd");
    }

    public SearchClickListener(TaskSearchListActivity a) {
        this.activity = a;
    }
}
