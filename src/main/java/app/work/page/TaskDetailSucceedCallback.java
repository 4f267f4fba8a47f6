/*
 * Success handler for TaskListViewModel: every response it receives replaces whatever
 * taskDetailData held before.
 */
package app.work.page;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.TaskDetailInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

/**
 * Parses the response data as a single TaskDetailInfo and passes it to taskDetailData.setValue.
 */
public final class TaskDetailSucceedCallback implements ConsumerViewModel.OnSucceedData {

    /**
     * Held for the handler's lifetime, so the view model stays reachable as long as this callback
     * is.
     */
    public final TaskListViewModel viewModel;

    public TaskDetailSucceedCallback(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        TaskListViewModel viewModelInstance = viewModel;
        // No null check follows the parse, so a null result is stored as is.
        TaskDetailInfo taskDetailInfo = GsonUtils.fromJson(responseEntity.getData(), TaskDetailInfo.class);
        viewModelInstance.taskDetailData.setValue(taskDetailInfo);
    }
}
