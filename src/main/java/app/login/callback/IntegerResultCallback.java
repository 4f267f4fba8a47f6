/*
 * Success handler that turns a numeric payload into an Integer and shows the server message when
 * it equals 2. It always publishes the value to relationStatusLiveData.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

public final class IntegerResultCallback implements ConsumerViewModel.OnSucceedData {

  public final LoginViewModel viewModel;

  public IntegerResultCallback(LoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void succeedData(ResponseEntity response) {
    LoginViewModel viewModel = this.viewModel;
    Objects.requireNonNull(viewModel);
    Object obj = response.getData();
    // the number may arrive parsed as Double or as Integer
    Integer i = -1;
    // A Double is truncated, so 2.0 becomes 2 and 1.9 becomes 1. A null or non-numeric payload
    // keeps the default -1.
    if ((obj instanceof Double)) {
      i = (int) ((Double) response.getData()).doubleValue();
    } else if ((obj instanceof Integer)) {
      i = (Integer) response.getData();
    }

    if (i.intValue() == 2) {
      ToastUtils.showShort(response.getMessage());
    }
    viewModel.relationStatusLiveData.setValue(i);
  }
}
