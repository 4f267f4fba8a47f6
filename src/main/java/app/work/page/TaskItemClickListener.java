/*
 * Opens the screen matching the status of a tapped task row. 待领取 opens TaskReceiveActivity, 待完成
 * opens TaskDetailActivity, and 待处理, 审核中 and 已审核 open TaskUploadActivity. The row's ids go along
 * as Intent extras under the keys each screen reads, and any other status opens nothing. Either
 * work fragment can own the listener; it is kept as a plain Fragment because only getContext and
 * startActivity are used.
 */
package app.work.page;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.ui.task.TaskReceiveActivity;
import com.zenvira.tender.ui.task.TaskUploadActivity;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.ui.work.WorkPageFragment2;
import com.zenvira.tender.ui.work.WorkTaskListFragment;

/**
 * Click listener for the work page task lists: the row's status picks the screen, as in
 * TaskItemClickListener2.
 */
public final class TaskItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final Fragment fragment;

    public TaskItemClickListener(WorkPageFragment2 fragment) {
        this.fragment = fragment;
    }

    public TaskItemClickListener(WorkTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        // The adapter's data must be WorkTasksListInfo.DataBean rows, or this cast throws.
        WorkTasksListInfo.DataBean bean = (WorkTasksListInfo.DataBean) adapter.getData().get(i);
        String status = bean.getStatus();
        Intent intent;
        // equals is called on the constant, so a null status reaches the final branch and nothing
        // opens.
        if ("待领取".equals(status)) {
            intent = new Intent(fragment.getContext(), TaskReceiveActivity.class);
            // The value comes from STS_IPM_ID but is stored under the key IPM_ID.
            intent.putExtra("IPM_ID", bean.getSTS_IPM_ID());
        } else if ("待完成".equals(status)) {
            intent = new Intent(fragment.getContext(), TaskDetailActivity.class);
            intent.putExtra("STS_ID", bean.getSTS_ID());
            intent.putExtra("SPT_ISM_Version", bean.getSPT_ISM_Version());
        } else if ("待处理".equals(status) || "审核中".equals(status) || "已审核".equals(status)) {
            intent = new Intent(fragment.getContext(), TaskUploadActivity.class);
            // Only 待处理 can be submitted again, with the reject reason.
            if ("待处理".equals(status)) {
                intent.putExtra("canReset", true);
                intent.putExtra("STE_Remark", bean.getSTE_Remark());
            }
            // The extra keys drop the STS_ prefix for IPM_ID and SPT_ID, so the receiving activity
            // must read these exact names.
            intent.putExtra("STS_ID", bean.getSTS_ID());
            intent.putExtra("STF_ID", bean.getSTF_ID());
            intent.putExtra("IPM_ID", bean.getSTS_IPM_ID());
            intent.putExtra("SPT_ID", bean.getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Code", bean.getSPT_ISM_Code());
            intent.putExtra("SPT_ISM_Version", bean.getSPT_ISM_Version());
        } else {
            // Returning here means startActivity is never reached with an unset intent.
            return;
        }
        fragment.startActivity(intent);
    }
}
