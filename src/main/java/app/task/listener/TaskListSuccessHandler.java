/*
 * Parses a successful response's data as a TaskListInfo through TaskListType and publishes only
 * its inner getData() on the view model's taskListData.
 */
package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.TaskListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class TaskListSuccessHandler implements ConsumerViewModel.OnSucceedData {
    public final TaskViewModel viewModel;

    public TaskListSuccessHandler(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        TaskViewModel viewModel = this.viewModel;
        // The outer TaskListInfo wrapper is dropped; only its data part reaches observers.
        viewModel.taskListData.setValue(((TaskListInfo) com.azhon.basic.utils.GsonUtils.fromJson(responseEntity.getData(), new TaskListType(viewModel).getType())).getData());
    }
}
