package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

/**
 * Fills uploadPathsData from the response data.
 */
public final class ImageListSuccessHandler implements ConsumerViewModel.OnSucceedData {
    public final TaskViewModel viewModel;

    public ImageListSuccessHandler(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        TaskViewModel viewModel = this.viewModel;
        // The data is converted with getType() of an UploadUrlsType before it is set on
        // uploadPathsData.
        viewModel.uploadPathsData.setValue(com.azhon.basic.utils.GsonUtils.fromJsonList(responseEntity.getData(), new UploadUrlsType(viewModel).getType()));
    }
}
