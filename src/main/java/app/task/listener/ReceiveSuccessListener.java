/*
 * Observer that runs after a task is claimed from the list. It shows the data layout and removes
 * the row at activity.pageIndex. It then rebinds the rows after it and falls back to the empty
 * layout if none remain. Finally it posts MessageEvent 99 on EventBus and opens a dialog whose
 * confirm goes to ReturnToMainListener.
 */
package app.task.listener;

import app.adapter.DeleteImageDialog;
import app.databinding.ExamineNotificationsBinding;
import com.azhon.basic.bean.MessageEvent;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.TaskListActivity;

public final class ReceiveSuccessListener implements androidx.lifecycle.Observer {

    public final TaskListActivity activity;

    public ReceiveSuccessListener(TaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.showDataLayout(((ExamineNotificationsBinding) activity.dataBinding).refreshView);
        // activity.pageIndex serves as the adapter position of the claimed row, and it must lie
        // within the data or remove throws.
        activity.adapter.getData().remove(activity.pageIndex);
        activity.adapter.notifyItemRemoved(activity.pageIndex);
        // Rebinds from the removed position to the end so the shifted rows get fresh positions;
        // for example, 5 rows with index 2 removed leaves 4, and 4 - 2 = 2 rows are rebound from
        // position 2.
        activity.adapter.notifyItemRangeChanged(activity.pageIndex, activity.adapter.getData().size() - activity.pageIndex);
        // The empty layout is shown only when this removal left no rows.
        if (activity.adapter.getData().isEmpty()) {
            activity.showEmptyLayout(((ExamineNotificationsBinding) activity.dataBinding).refreshView, "任务领取完了，休息一下吧~", R.mipmap.default_page, false);
        }
        // Event code 99 goes to every EventBus subscriber that handles MessageEvent.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(99));
        DeleteImageDialog dialog = new DeleteImageDialog(activity, "领取成功！", "留在当前", "前往工作台");
        dialog.confirmCallback = new ReturnToMainListener(activity);
        dialog.show();
    }
}
