/*
 * Posts true to readSuccess on every successful mark-read response, without reading the response
 * body.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class MarkReadCallback implements ConsumerViewModel.OnSucceedData {

    public final TenderViewModel viewModel;

    public MarkReadCallback(TenderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        viewModel.readSuccess.setValue(true);
    }
}
