/*
 * Parses a successful ConsumerViewModel response into WorkTasksListInfo through GsonUtils and the
 * type from WorkTasksListType, then publishes its data list on the view model's reviewedTasksData.
 */
package app.work.page;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

import com.azhon.basic.utils.GsonUtils;
import app.task.listener.WorkTasksListType;

public final class ReviewedTasksDataListener implements ConsumerViewModel.OnSucceedData {

    public final TaskListViewModel viewModel;

    public ReviewedTasksDataListener(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity response) {
        TaskListViewModel viewModelRef = this.viewModel;
        // A listener built without a view model fails here with NullPointerException, before the
        // response is touched.
        Objects.requireNonNull(viewModelRef);
        // The conversion matches the other list listeners; only the field that receives the list
        // differs.
        WorkTasksListInfo info = (WorkTasksListInfo) GsonUtils.convert(response.getData(), new WorkTasksListType(viewModelRef).getType());

        int total = info.getTotal().intValue();
        viewModelRef.reviewedTasksData.setValue(info.getData());
    }
}
