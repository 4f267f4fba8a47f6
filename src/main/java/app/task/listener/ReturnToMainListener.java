/*
 * Dialog confirm callback that opens MainActivity with the gzt extra set to true and then closes
 * the task list activity.
 */
package app.task.listener;

import android.content.Intent;

import app.adapter.DeleteImageDialog;
import com.azhon.basic.utils.ActivityUtil;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.ui.task.TaskListActivity;

public final class ReturnToMainListener implements DeleteImageDialog.DialogConfirmCallback {

    public final TaskListActivity activity;

    public ReturnToMainListener(TaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // 打开主页并切换到工作台
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("gzt", true);
        activity.startActivity(intent);
        // The task list is closed by class through ActivityUtil after startActivity, so
        // MainActivity is already requested when it goes.
        ActivityUtil.getInstance().finishActivity(activity.getClass());
    }
}
