/*
 * Failure callback that wraps the response message in a new one-element list and posts it to the
 * string-list LiveData.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class FailureMessageCallback implements ConsumerViewModel.OnFailData {
    public final LoginViewModel viewModel;

    @Override
    public final void failData(ResponseEntity responseEntity) {
        LoginViewModel loginViewModel = viewModel;
        Objects.requireNonNull(loginViewModel);
        ArrayList<String> arrayList = new ArrayList<>();
        // ArrayList accepts null, so a missing message still yields a list of size 1 holding null.
        arrayList.add(responseEntity.getMessage());
        loginViewModel.stringListLiveData.setValue(arrayList);
    }

    public FailureMessageCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }
}
