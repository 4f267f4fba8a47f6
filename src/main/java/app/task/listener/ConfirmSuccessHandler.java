package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

/**
 * Reports a successful confirmation.
 */
public final class ConfirmSuccessHandler implements ConsumerViewModel.OnSucceedData {
    public final TaskViewModel viewModel;

    public ConfirmSuccessHandler(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        // The response body is ignored; any success sets stateData to TRUE.
        this.viewModel.stateData.setValue(Boolean.TRUE);
    }
}
