/*
 * Failure callback that wraps the response message in a one-element list and posts it to the view
 * model's failMessageData.
 */
package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.ArrayList;

public final class FailDataListener implements ConsumerViewModel.OnFailData {

    public final TaskViewModel viewModel;

    public FailDataListener(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void failData(ResponseEntity entity) {
        // A null message is still added, which gives a list holding one null.
        ArrayList<String> data = new ArrayList<>();
        data.add(entity.getMessage());
        viewModel.failMessageData.setValue(data);
    }
}
