/*
 * Decodes a page of work tasks from the response data with a type built from the shared
 * TaskListViewModel, then stores that page's task list in completedTasksData.
 */
package app.work.page;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;
import app.task.listener.WorkTasksListType;

public final class PendingTasksSucceedCallback implements ConsumerViewModel.OnSucceedData {

    /**
     * The shared view model, also passed to WorkTasksListType to build the decode type.
     */
    public final TaskListViewModel viewModel;

    public PendingTasksSucceedCallback(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        TaskListViewModel viewModelInstance = viewModel;
        // The list type comes from WorkTasksListType. completedTasksData is also written by the
        // processing, completed and total callbacks.
        WorkTasksListInfo completedTasksListInfo = (WorkTasksListInfo) GsonUtils.fromJsonType(responseEntity.getData(),
                new WorkTasksListType(viewModelInstance).getType());
        // The total and other fields of the decoded info are dropped; a null decode result makes
        // getData() throw before anything is stored.
        viewModelInstance.completedTasksData.setValue(completedTasksListInfo.getData());
    }
}
