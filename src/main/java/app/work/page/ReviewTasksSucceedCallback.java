/*
 * Decodes a page of work tasks from the response data and stores its task list in
 * TaskListViewModel.tasksData, the one list callback here that does not write completedTasksData.
 */
package app.work.page;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;
import app.task.listener.WorkTasksListType;

public final class ReviewTasksSucceedCallback implements ConsumerViewModel.OnSucceedData {

    public final TaskListViewModel viewModel;

    public ReviewTasksSucceedCallback(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        TaskListViewModel viewModelInstance = viewModel;
        WorkTasksListInfo completedTasksListInfo = (WorkTasksListInfo) GsonUtils.fromJsonType(responseEntity.getData(),
                new WorkTasksListType(viewModelInstance).getType());
        // A null decode result makes getData() throw, leaving tasksData unchanged.
        viewModelInstance.tasksData.setValue(completedTasksListInfo.getData());
    }
}
