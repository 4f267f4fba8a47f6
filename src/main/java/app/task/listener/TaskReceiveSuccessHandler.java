/*
 * Parses a successful response's data as a TaskReceiveInfo through TaskReceiveType and publishes
 * only its inner getData() on the view model's receiveListData.
 */
package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.TaskReceiveInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class TaskReceiveSuccessHandler implements ConsumerViewModel.OnSucceedData {
    public final TaskViewModel viewModel;

    public TaskReceiveSuccessHandler(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        TaskViewModel viewModel = this.viewModel;
        // The outer TaskReceiveInfo wrapper is dropped; only its data part reaches observers.
        viewModel.receiveListData.setValue(((TaskReceiveInfo) com.azhon.basic.utils.GsonUtils.fromJson(responseEntity.getData(), new TaskReceiveType(viewModel).getType())).getData());
    }
}
