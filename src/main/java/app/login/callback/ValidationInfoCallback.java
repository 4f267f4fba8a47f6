/*
 * Success handler that unboxes a Boolean payload and publishes it to verifyStatusLiveData, false
 * included. BooleanResultCallback, by contrast, publishes only true.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

public final class ValidationInfoCallback
  implements ConsumerViewModel.OnSucceedData
{
  public final LoginViewModel viewModel;
  
  public ValidationInfoCallback(LoginViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void succeedData(ResponseEntity response)
  {
    LoginViewModel viewModel = this.viewModel;
    Objects.requireNonNull(viewModel);
    // A null payload throws NullPointerException here, before anything is published.
    boolean bool = ((Boolean)response.getData()).booleanValue();
    viewModel.verifyStatusLiveData.setValue(bool);
  }
  
}
