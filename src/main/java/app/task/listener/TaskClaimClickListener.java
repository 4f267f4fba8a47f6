/*
 * Handles a child-view tap in a task list row by sending that row's sign token, with the current
 * user id, to the task update call. The tapped position goes into activity.pageIndex and the
 * progress dialog is raised before the request is built. ConfirmSuccessHandler gets the response.
 */
package app.task.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenvira.tender.api.Api;
import com.zenvira.tender.bean.TaskListInfo;
import com.zenvira.tender.ui.task.TaskListActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import java.util.HashMap;

/**
 * 领取按钮 (submitBtn): 领取该批次的任务。行号记在 activity.pageIndex, 成功后 ReceiveSuccessListener 移除该行。
 */
public final class TaskClaimClickListener implements OnItemChildClickListener {

    public final TaskListActivity activity;

    public TaskClaimClickListener(TaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the adapter's current data, so it must still match the row that was
        // tapped, or the wrong token is sent.
        TaskListInfo.DataBean item = (TaskListInfo.DataBean) adapter.getData().get(position);
        TaskViewModel viewModel = (TaskViewModel) activity.viewModel;
        activity.pageIndex = position;
        viewModel.showDialog.update(true, "提交中");

        HashMap<String, String> params = new HashMap<>();
        params.put("SPS_ID", UserInfoHelper.getUserId() + "");
        params.put("SignToken", item.getSignToken());
        viewModel.submitRequest(Api.getInstance().postUpdateTaskSalesV1(viewModel.getRequestBody(params)), new ConfirmSuccessHandler(viewModel), true);
    }
}
