/*
 * Observer on the receive screen that, on any emitted value, shows a short success toast and
 * closes the activity.
 */
package app.task.listener;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.TaskReceiveActivity;

public final class ReceiveFinishListener implements androidx.lifecycle.Observer {

    public final TaskReceiveActivity activity;

    public ReceiveFinishListener(TaskReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        ToastUtils.showShort("任务领取成功");
        // Finishing after the toast returns the user to the screen below.
        activity.finish();
    }
}
