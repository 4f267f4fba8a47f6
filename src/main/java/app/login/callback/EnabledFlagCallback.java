/*
 * Success callback that ignores the response and posts Boolean.TRUE to the sign-status LiveData.
 * Because setValue notifies even for an equal value, observers fire on every success.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class EnabledFlagCallback implements ConsumerViewModel.OnSucceedData {
    public final LoginViewModel viewModel;

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        LoginViewModel loginViewModel = viewModel;
        Boolean bl = Boolean.TRUE;
        loginViewModel.signStatusLiveData.setValue(bl);
    }

    public EnabledFlagCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }
}
