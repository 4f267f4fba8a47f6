/*
 * Handles a successful task detail response for a TaskViewModel. It parses the data as a list of
 * TaskDetailUpdateInfo with the type from TaskDetailListType and publishes it on updateDetailData,
 * where it can feed TaskDetailAdapter as saved answers.
 */
package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.List;

/**
 * 任务详情数据回调
 *
 */
public final class TaskDetailDataCallback implements ConsumerViewModel.OnSucceedData {

    public final TaskViewModel viewModel;

    public TaskDetailDataCallback(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity result) {
        TaskViewModel viewModel = this.viewModel;
        // The response data is parsed as a list of TaskDetailUpdateInfo and passed to
        // updateDetailData.
        List<TaskDetailUpdateInfo> list = com.azhon.basic.utils.GsonUtils.fromJsonList(result.getData(), new TaskDetailListType(viewModel).getType());
        // The list is published as parsed, so observers receive the same saved answers in the same
        // order.
        viewModel.updateDetailData.setValue(list);
    }
}
