/*
 * Success callback that ignores the response body and posts Boolean.TRUE to extraListData as a
 * done signal for its observers.
 */
package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class SucceedFlagListener implements ConsumerViewModel.OnSucceedData {

    public final TaskViewModel viewModel;

    public SucceedFlagListener(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void succeedData(ResponseEntity entity) {
        viewModel.extraListData.setValue(Boolean.TRUE);
    }
}
