/*
 * Success handler that parses the payload into a ValidationInfo and always publishes it to
 * validationInfoLiveData. It then shows the server message as a toast when SPS_IsValidation is 2.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.bean.ValidationInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

import java.util.Objects;

public final class ValidationResultCallback implements ConsumerViewModel.OnSucceedData {

  public final LoginViewModel viewModel;

  public ValidationResultCallback(LoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void succeedData(ResponseEntity response) {
    LoginViewModel viewModel = this.viewModel;
    Objects.requireNonNull(viewModel);
    ValidationInfo info = GsonUtils.fromJson(response.getData(), ValidationInfo.class);
    viewModel.validationInfoLiveData.setValue(info);
    // Publishing comes first, so observers see the info before any toast. A null SPS_IsValidation
    // throws on unboxing only after the info has been published.
    if (info.getSPS_IsValidation().intValue() == 2) {
      ToastUtils.showShort(response.getMessage());
    }
  }

}
