/*
 * Success handler that parses the payload into an UpdateInfo and publishes it to the view model's
 * updateInfo, without inspecting any of its fields.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.UpdateInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

import java.util.Objects;

public final class UpdateCallback
  implements ConsumerViewModel.OnSucceedData
{
  public final TenderViewModel viewModel;
  
  public UpdateCallback(TenderViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void succeedData(ResponseEntity response)
  {
    TenderViewModel viewModel = this.viewModel;
    Objects.requireNonNull(viewModel);
    // No null check follows, so whatever the parse returns, null included, is what observers
    // receive.
    UpdateInfo info = GsonUtils.fromJson(response.getData(), UpdateInfo.class);
    viewModel.updateInfo.setValue(info);
  }
  
}
