/*
 * Success handler that casts the response payload to Double and publishes it to the view model's
 * income. Any other payload type, such as an Integer, throws ClassCastException.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class AmountCallback
  implements ConsumerViewModel.OnSucceedData
{
  public final TenderViewModel viewModel;
  
  public AmountCallback(TenderViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void succeedData(ResponseEntity response)
  {
    this.viewModel.income.setValue((Double)response.getData());
  }
  
}
