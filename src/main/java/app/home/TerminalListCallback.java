/*
 * Success handler that parses the payload as a whole TerminalManagementInfo through
 * TerminalListType. It then publishes only the inner data of that object to the view model's
 * managerTerminals.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.TerminalManagementInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

import java.util.Objects;

public final class TerminalListCallback
  implements ConsumerViewModel.OnSucceedData
{
  public final TenderViewModel viewModel;
  
  public TerminalListCallback(TenderViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void succeedData(ResponseEntity response)
  {
    TenderViewModel viewModel = this.viewModel;
    Objects.requireNonNull(viewModel);
    TerminalManagementInfo info = (TerminalManagementInfo)GsonUtils.fromJsonType(response.getData(), new TerminalListType(viewModel).getType());
    // If the parse yields null, this line throws NullPointerException and managerTerminals is left
    // unchanged.
    viewModel.managerTerminals.setValue(info.getData());
  }
  
}
