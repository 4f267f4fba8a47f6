/*
 * Click handler on the receive screen that submits the current user's claim of the task named by
 * the IPM_ID intent extra. It shows a submitting dialog first, and on success SucceedFlagListener
 * posts TRUE to extraListData.
 */
package app.task.listener;

import android.view.View;

import com.zenvira.tender.api.Api;
import com.zenvira.tender.ui.task.TaskReceiveActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import java.util.HashMap;

public final class SubmitClickListener implements View.OnClickListener {

    public final TaskReceiveActivity activity;

    public SubmitClickListener(TaskReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's view model must be a TaskViewModel or this cast throws.
        TaskViewModel viewModel = (TaskViewModel) activity.viewModel;
        // A missing extra yields 0, and that 0 is sent unchanged.
        int ipmId = activity.getIntent().getIntExtra("IPM_ID", 0);
        viewModel.showDialog.update(true, "提交中");

        HashMap<String, String> params = new HashMap<>();
        // Both ids are turned into strings by concatenating an empty string.
        params.put("SPS_ID", UserInfoHelper.getUserId() + "");
        params.put("IPM_ID", ipmId + "");
        viewModel.submitRequest(Api.getInstance().postUpdateTaskSales(viewModel.getRequestBody(params)), new SucceedFlagListener(viewModel), true);
    }
}
