/*
 * Success handler for TaskListViewModel: each call overwrites whatever value calculateQuantityData
 * held before.
 */
package app.work.page;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.CalculateQuantityInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

/**
 * Parses the response data as one CalculateQuantityInfo and passes it to calculateQuantityData.setValue.
 */
public final class CalculateQuantitySucceedCallback implements ConsumerViewModel.OnSucceedData {

    /**
     * The view model supplied by the constructor; every succeedData call writes into this same
     * instance.
     */
    public final TaskListViewModel viewModel;

    public CalculateQuantitySucceedCallback(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        TaskListViewModel viewModelInstance = viewModel;
        CalculateQuantityInfo calculateQuantityInfo = GsonUtils.fromJson(responseEntity.getData(), CalculateQuantityInfo.class);
        // No null check sits between the parse and this call, so a null result from fromJson is
        // stored as is.
        viewModelInstance.calculateQuantityData.setValue(calculateQuantityInfo);
    }
}
