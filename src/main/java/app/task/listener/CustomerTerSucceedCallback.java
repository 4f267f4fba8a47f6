/*
 * Handles a successful customer-terminal response for a TaskViewModel. It parses the response data
 * with the type from CustomerTerListType and publishes the result through the view model's
 * customerTerData, where observers of that field receive it.
 */
package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

/**
 * 客户终端数据回调
 *
 */
public final class CustomerTerSucceedCallback implements ConsumerViewModel.OnSucceedData {

    public final TaskViewModel viewModel;

    public CustomerTerSucceedCallback(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity result) {
        TaskViewModel viewModel = this.viewModel;
        // The data is parsed into a single CustomerTerListInfo, not a list, then passed to
        // customerTerData.
        CustomerTerListInfo info = (CustomerTerListInfo) com.azhon.basic.utils.GsonUtils.fromJson(result.getData(), new CustomerTerListType(viewModel).getType());
        viewModel.customerTerData.setValue(info);
    }
}
