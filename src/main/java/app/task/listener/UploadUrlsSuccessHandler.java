package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

/**
 * Fills signerData from the response data.
 */
public final class UploadUrlsSuccessHandler implements ConsumerViewModel.OnSucceedData {
    public final TaskViewModel viewModel;

    public UploadUrlsSuccessHandler(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        TaskViewModel viewModel = this.viewModel;
        // The data is converted with getType() of a TaskIdListType before it is set on
        // signerData.
        viewModel.signerData.setValue(com.azhon.basic.utils.GsonUtils.fromJsonList(responseEntity.getData(), new TaskIdListType(viewModel).getType()));
    }
}
