package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

/**
 * Fills updateDetailListData from the response data.
 */
public final class DetailListSuccessHandler implements ConsumerViewModel.OnSucceedData {
    public final TaskViewModel viewModel;

    public DetailListSuccessHandler(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        TaskViewModel viewModel = this.viewModel;
        // The data is converted with getType() of a TaskDetailUpdateListType before it is set on
        // updateDetailListData.
        viewModel.updateDetailListData.setValue(com.azhon.basic.utils.GsonUtils.fromJsonList(responseEntity.getData(), new TaskDetailUpdateListType(viewModel).getType()));
    }
}
