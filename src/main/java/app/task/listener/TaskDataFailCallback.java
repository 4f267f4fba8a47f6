/*
 * Reports a failed task request to the view model. It wraps the error message in a one-element
 * list and publishes it on agentListData, so the failure reaches the same observers as normal list
 * data.
 */
package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.ArrayList;

/**
 * 任务数据错误回调
 *
 */
public final class TaskDataFailCallback implements ConsumerViewModel.OnFailData {

    public final TaskViewModel viewModel;

    public TaskDataFailCallback(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void failData(ResponseEntity err) {
        TaskViewModel viewModel = this.viewModel;
        ArrayList<String> list = new ArrayList<>();
        // A null message still produces a one-element list, holding null.
        list.add(err.getMessage());
        viewModel.agentListData.setValue(list);
    }
}
