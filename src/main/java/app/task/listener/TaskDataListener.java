/*
 * Success callback that parses the response data as a list of strings and posts it to
 * failMessageData.
 */
package app.task.listener;

import com.azhon.basic.utils.GsonUtils;
import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.List;

public final class TaskDataListener implements ConsumerViewModel.OnSucceedData {

    public final TaskViewModel viewModel;

    public TaskDataListener(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void succeedData(ResponseEntity entity) {
        // StringListTypeToken supplies List<String>, and this is the same LiveData that
        // FailDataListener fills with a one-element error list.
        List<String> messages = GsonUtils.fromJsonList(entity.getData(), new StringListTypeToken(viewModel).getType());
        viewModel.failMessageData.setValue(messages);
    }
}
