/*
 * Decodes a page of work tasks from the response data and writes its task list to
 * completedTasksData, as the pending, processing and completed callbacks do.
 */
package app.work.page;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;
import app.task.listener.WorkTasksListType;

public final class TasksTotalSucceedCallback implements ConsumerViewModel.OnSucceedData {

    public final TaskListViewModel viewModel;

    public TasksTotalSucceedCallback(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        TaskListViewModel viewModelInstance = viewModel;
        WorkTasksListInfo completedTasksListInfo = (WorkTasksListInfo) GsonUtils.fromJsonType(responseEntity.getData(),
                new WorkTasksListType(viewModelInstance).getType());
        // intValue() runs before setValue, so a null total throws here and nothing is stored.
        int total = completedTasksListInfo.getTotal().intValue();
        // Only the list is published, not the total read above.
        viewModelInstance.completedTasksData.setValue(completedTasksListInfo.getData());
    }
}
