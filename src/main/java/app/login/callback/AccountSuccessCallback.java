/*
 * Success callback that ignores the response content and sets the view model's result LiveData to
 * the string "200", so its observers react to any successful account call.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class AccountSuccessCallback implements ConsumerViewModel.OnSucceedData {
    public final LoginViewModel viewModel;

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        this.viewModel.resultLiveData.setValue("200");
    }

    public AccountSuccessCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }
}
