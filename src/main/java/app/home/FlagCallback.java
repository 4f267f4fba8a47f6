/*
 * Success handler that sets the view model's auditResult to true on every successful response,
 * without reading the payload. It never publishes false.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class FlagCallback implements ConsumerViewModel.OnSucceedData {

  public final TenderViewModel viewModel;

  public FlagCallback(TenderViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void succeedData(ResponseEntity response) {
    viewModel.auditResult.setValue(Boolean.TRUE);
  }
}
