/*
 * Success callback that ignores the response and posts Boolean.TRUE to the validation-result
 * LiveData. Since setValue notifies even for an equal value, observers fire on every success.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class FlagTrueCallback implements ConsumerViewModel.OnSucceedData {
    public final LoginViewModel viewModel;

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        LoginViewModel loginViewModel = viewModel;
        Boolean bl = Boolean.TRUE;
        loginViewModel.validationResultLiveData.setValue(bl);
    }

    public FlagTrueCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }
}
