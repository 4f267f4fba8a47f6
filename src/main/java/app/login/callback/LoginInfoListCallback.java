package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.LoginInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import e.b.a.i.a.c_2;

import java.util.List;
import java.util.Objects;

/**
 * Posts the response data as a list of LoginInfo.
 */
public final class LoginInfoListCallback implements ConsumerViewModel.OnSucceedData {
    public final LoginViewModel viewModel;

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        LoginViewModel loginViewModel = viewModel;
        Objects.requireNonNull(loginViewModel);
        // The element type comes from LoginInfoListTypeToken. The result is posted with no null or
        // empty check.
        List<LoginInfo> list = c_2.b(responseEntity.getData(), new LoginInfoListTypeToken(loginViewModel).type);
        loginViewModel.loginInfoListLiveData.j(list);
    }

    public LoginInfoListCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }
}
