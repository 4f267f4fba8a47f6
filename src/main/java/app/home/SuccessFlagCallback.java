/*
 * Success handler that ignores the response body and sets the view model's relatedCustomers to
 * true once the request succeeds.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class SuccessFlagCallback implements ConsumerViewModel.OnSucceedData {
    public final TenderViewModel viewModel;

    public SuccessFlagCallback(TenderViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        this.viewModel.relatedCustomers.setValue(Boolean.TRUE);
    }
}
