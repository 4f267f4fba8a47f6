/*
 * Receives the response started by TenderViewModel.loadUnclaimedTasks and posts the count,
 * truncated to an int, to notReadCount.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

public final class UnclaimedCountCallback implements ConsumerViewModel.OnSucceedData {

    public final TenderViewModel viewModel;

    public UnclaimedCountCallback(TenderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        TenderViewModel tenderViewModel = this.viewModel;
        Objects.requireNonNull(tenderViewModel);
        // The cast sits outside the try, so non-Double data throws ClassCastException. Null data
        // instead fails at intValue inside the try, is printed, and leaves notReadCount unchanged.
        // Example: 3.9 posts 3.
        Double data = (Double) entity.getData();
        try {
            int count = data.intValue();
            tenderViewModel.notReadCount.setValue(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
