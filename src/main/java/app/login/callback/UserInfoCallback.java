package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.UserInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import e.b.a.i.a.c_2;

import java.util.Objects;

/**
 * Success handler that posts the response data as a UserInfo.
 */
public final class UserInfoCallback implements ConsumerViewModel.OnSucceedData {
    public final LoginViewModel viewModel;

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        LoginViewModel loginViewModel = viewModel;
        Objects.requireNonNull(loginViewModel);
        // No null or type check is made. Whatever c_2.a returns for UserInfo.class is posted as
        // is.
        UserInfo userInfo = c_2.a(responseEntity.getData(), UserInfo.class);
        loginViewModel.userInfoDataLiveData.j(userInfo);
    }

    public UserInfoCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }
}
