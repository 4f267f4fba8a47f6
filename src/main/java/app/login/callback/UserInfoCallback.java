/*
 * Success callback that parses the response data into a UserInfo with the JSON helper and posts it
 * to the user-info LiveData.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.UserInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

import java.util.Objects;

public final class UserInfoCallback implements ConsumerViewModel.OnSucceedData {
    public final LoginViewModel viewModel;

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        LoginViewModel loginViewModel = viewModel;
        Objects.requireNonNull(loginViewModel);
        // No null or type check is made. Whatever GsonUtils.fromJson returns for UserInfo.class is posted as
        // is.
        UserInfo userInfo = GsonUtils.fromJson(responseEntity.getData(), UserInfo.class);
        // setValue must be called on the main thread and dispatches to observers right away, so
        // this callback has to run on the main thread.
        loginViewModel.userInfoDataLiveData.setValue(userInfo);
    }

    public UserInfoCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }
}
