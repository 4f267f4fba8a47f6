/*
 * Handles a response whose data is a Boolean: true goes to the login view model's auth status, and
 * false shows the response message as a short toast.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

public final class BooleanResultCallback implements ConsumerViewModel.OnSucceedData {

  public final LoginViewModel viewModel;

  public BooleanResultCallback(LoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void succeedData(ResponseEntity response) {
    LoginViewModel viewModel = this.viewModel;
    Objects.requireNonNull(viewModel);
    // Data must be a non-null Boolean, or the cast or unboxing throws.
    boolean bool = ((Boolean)response.getData()).booleanValue();
    if (bool) {
      // Only true is ever set here.
      viewModel.authStatusLiveData.setValue(bool);
    } else {
      ToastUtils.showShort(response.getMessage());
    }
  }

}
