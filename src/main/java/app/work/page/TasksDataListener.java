/*
 * Parses a successful ConsumerViewModel response with GsonUtils into WorkTasksListInfo, using the
 * type that WorkTasksListType gives for the view model. The parsed data list is then published on
 * the view model's tasksData.
 */
package app.work.page;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

import com.azhon.basic.utils.GsonUtils;
import app.task.listener.WorkTasksListType;

public final class TasksDataListener implements ConsumerViewModel.OnSucceedData {

    public final TaskListViewModel viewModel;

    public TasksDataListener(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity response) {
        TaskListViewModel viewModelRef = this.viewModel;
        // A listener built without a view model fails here with NullPointerException, before the
        // response is read.
        Objects.requireNonNull(viewModelRef);
        // The target type comes from WorkTasksListType, and the result is cast to WorkTasksListInfo.
        WorkTasksListInfo info = (WorkTasksListInfo) GsonUtils.convert(response.getData(), new WorkTasksListType(viewModelRef).getType());
        // Only the data list is published; the total and other response fields are not kept.
        viewModelRef.tasksData.setValue(info.getData());
    }
}
