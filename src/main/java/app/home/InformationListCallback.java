/*
 * Success handler that turns the response payload into a List of InformationInfo and publishes it
 * to the view model's informations. InformationListType supplies the element type.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.InformationInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

import java.util.List;
import java.util.Objects;

public final class InformationListCallback implements ConsumerViewModel.OnSucceedData {

  public final TenderViewModel viewModel;

  public InformationListCallback(TenderViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void succeedData(ResponseEntity response) {
    TenderViewModel viewModel = this.viewModel;
    Objects.requireNonNull(viewModel);
    // A fresh type token is built per call; its view model argument only satisfies the
    // constructor.
    List<InformationInfo> list = GsonUtils
        .fromJsonList(response.getData(), new InformationListType(viewModel).getType());
    viewModel.informations.setValue(list);
  }
}
