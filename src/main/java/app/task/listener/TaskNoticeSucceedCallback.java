/*
 * Handles a successful task notice response for a TaskViewModel. It parses the data as a string
 * list with the type from MessageListType and publishes it on pendingUploadData for observers.
 */
package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.List;

/**
 * 任务通知成功
 *
 */
public final class TaskNoticeSucceedCallback implements ConsumerViewModel.OnSucceedData {

    public final TaskViewModel viewModel;

    public TaskNoticeSucceedCallback(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity result) {
        TaskViewModel viewModel = this.viewModel;
        // The response data is parsed as a string list and passed to pendingUploadData.
        List<String> list = com.azhon.basic.utils.GsonUtils.fromJsonList(result.getData(), new MessageListType(viewModel).getType());
        viewModel.pendingUploadData.setValue(list);
    }
}
