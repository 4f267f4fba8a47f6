/*
 * Success callback that parses the response data as a list of LoginInfo with the JSON helper. It
 * posts the resulting list to the login-info LiveData without checking it for null or emptiness.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.LoginInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

import java.util.List;
import java.util.Objects;

public final class LoginInfoListCallback implements ConsumerViewModel.OnSucceedData {
    public final LoginViewModel viewModel;

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        LoginViewModel loginViewModel = viewModel;
        Objects.requireNonNull(loginViewModel);
        // A type token is needed because generic list types are erased at runtime, so a class
        // literal alone cannot give Gson the element type.
        List<LoginInfo> list = GsonUtils.fromJsonList(responseEntity.getData(), new LoginInfoListTypeToken(loginViewModel).getType());
        loginViewModel.loginInfoListLiveData.setValue(list);
    }

    public LoginInfoListCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }
}
