/*
 * Success handler that ignores the response body and sets the view model's messages to true once
 * the request succeeds.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class ReadStateCallback implements ConsumerViewModel.OnSucceedData {
    public final TenderViewModel viewModel;

    public ReadStateCallback(TenderViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        this.viewModel.messages.setValue(Boolean.TRUE);
    }
}
