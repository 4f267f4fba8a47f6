package app.work.page;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

/**
 * Parses the pending tasks response and posts its task list into completedTasksData.
 */
public final class PendingTasksSucceedCallback implements ConsumerViewModel.OnSucceedData {

    public final TaskListViewModel viewModel;

    public PendingTasksSucceedCallback(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        TaskListViewModel viewModelInstance = viewModel;
        // The list type comes from PendingTasksType. completedTasksData is also written by the
        // processing, completed and total callbacks.
        WorkTasksListInfo completedTasksListInfo = (WorkTasksListInfo) GsonUtils.fromJsonType(responseEntity.getData(),
                new PendingTasksType(viewModelInstance).type);
        viewModelInstance.completedTasksData.j(completedTasksListInfo.getData());
    }
}
