/*
 * Success handler that parses the payload into a ValidationInfo and publishes it to the view
 * model's validationInfo. Unlike ValidationResultCallback, it shows no toast for any validation
 * state.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.ValidationInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

import java.util.Objects;

public final class ValidationCallback
  implements ConsumerViewModel.OnSucceedData
{
  public final TenderViewModel viewModel;
  
  public ValidationCallback(TenderViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void succeedData(ResponseEntity response)
  {
    TenderViewModel viewModel = this.viewModel;
    Objects.requireNonNull(viewModel);
    ValidationInfo info = GsonUtils.fromJson(response.getData(), ValidationInfo.class);
    viewModel.validationInfo.setValue(info);
  }
  
}
