/*
 * Posts the Boolean from the account relation check response to TenderViewModel.accountChecked.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

public final class CheckAccountCallback implements ConsumerViewModel.OnSucceedData {

    public final TenderViewModel viewModel;

    public CheckAccountCallback(TenderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        TenderViewModel tenderViewModel = this.viewModel;
        Objects.requireNonNull(tenderViewModel);
        // The cast unboxes the data. Null data throws NullPointerException and non-Boolean data
        // throws ClassCastException, and in both cases accountChecked is left unchanged.
        boolean checked = (Boolean) entity.getData();
        tenderViewModel.accountChecked.setValue(checked);
    }
}
