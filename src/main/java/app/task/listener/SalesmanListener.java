/*
 * Success callback that parses the response data as a JSON list of strings and posts it to
 * agentListData.
 */
package app.task.listener;

import com.azhon.basic.utils.GsonUtils;
import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.List;

public final class SalesmanListener implements ConsumerViewModel.OnSucceedData {

    public final TaskViewModel viewModel;

    public SalesmanListener(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void succeedData(ResponseEntity entity) {
        // CustomerListTypeToken gives Gson the List<String> target type, and its view-model
        // argument is not used.
        List<String> paths = GsonUtils.fromJsonList(entity.getData(), new CustomerListTypeToken(viewModel).getType());
        viewModel.agentListData.setValue(paths);
    }
}
