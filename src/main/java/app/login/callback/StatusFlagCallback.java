/*
 * Success callback that reads the response data as a Boolean. True is posted to the signing-status
 * LiveData; false shows the server's message in a short toast and posts nothing.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

public final class StatusFlagCallback implements ConsumerViewModel.OnSucceedData {
    public final LoginViewModel viewModel;

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        LoginViewModel loginViewModel = viewModel;
        Objects.requireNonNull(loginViewModel);
        // The cast throws if the data is not a Boolean, and unboxing throws if it is null.
        boolean bl = (Boolean)responseEntity.getData();
        if (bl) {
            loginViewModel.signingStatusLiveData.setValue(bl);
            return;
        }
        ToastUtils.showShort(responseEntity.getMessage());
    }

    public StatusFlagCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }
}
