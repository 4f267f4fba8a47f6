/*
 * Success handler that reads the response data as a Double and publishes its integer part as
 * pendingCount.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

public final class DoubleCountCallback implements ConsumerViewModel.OnSucceedData {
    public final TenderViewModel viewModel;

    public DoubleCountCallback(TenderViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        TenderViewModel homeViewModel = this.viewModel;
        Objects.requireNonNull(homeViewModel);
        Double data = (Double) entity.getData();
        try {
            // intValue drops the fraction, so 12.7 becomes 12; an exception here, such as from
            // null data, is only printed, and pendingCount keeps its previous value.
            homeViewModel.pendingCount.setValue(Integer.valueOf(data.intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
