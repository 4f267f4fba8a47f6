/*
 * Success callback that deserializes the response data into WorkTasksListInfo and posts its inner
 * data list to workTasksData.
 */
package app.task.listener;

import com.azhon.basic.utils.GsonUtils;
import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class WorkTasksListener implements ConsumerViewModel.OnSucceedData {

    public final TaskViewModel viewModel;

    public WorkTasksListener(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void succeedData(ResponseEntity entity) {
        // WorkTasksListType supplies the target type, and a null result would throw at getData on
        // the next line.
        WorkTasksListInfo workTasksListInfo = (WorkTasksListInfo) GsonUtils.fromJson(entity.getData(), new WorkTasksListType(viewModel).getType());
        viewModel.workTasksData.setValue(workTasksListInfo.getData());
    }
}
