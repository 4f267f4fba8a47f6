/*
 * Success handler that parses the payload into a List of String using a
 * ViewModelStringListTypeToken and publishes it to the view model's stringListLiveData.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

import java.util.List;
import java.util.Objects;

public final class TerminalListResultCallback implements ConsumerViewModel.OnSucceedData {

  public final LoginViewModel viewModel;

  public TerminalListResultCallback(LoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void succeedData(ResponseEntity response) {
    LoginViewModel viewModel = this.viewModel;
    Objects.requireNonNull(viewModel);
    // The parsed list is published as is, so an empty or null result reaches observers unchanged.
    List<String> list = GsonUtils
        .fromJsonList(response.getData(), new ViewModelStringListTypeToken(viewModel).getType());
    viewModel.stringListLiveData.setValue(list);
  }
}
