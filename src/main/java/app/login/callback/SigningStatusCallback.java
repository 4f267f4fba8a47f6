/*
 * Success callback that turns the response data into an int signing status. It shows a toast for
 * certain statuses and always posts the status to the validation-status LiveData.
 */
package app.login.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

public final class SigningStatusCallback implements ConsumerViewModel.OnSucceedData {
    public final LoginViewModel viewModel;

    @Override
    public final void succeedData(ResponseEntity responseEntity) {
        LoginViewModel loginViewModel = viewModel;
        Objects.requireNonNull(loginViewModel);
        // Stays -1 when the data is null or is neither a Double nor an Integer.
        int n = -1;
        Object object = responseEntity.getData();
        // Parsed JSON numbers can arrive as Double. The cast truncates toward zero, so 3.0 becomes
        // 3 and 2.9 becomes 2.
        if (object instanceof Double) {
            n = (int)((Double)responseEntity.getData()).doubleValue();
        } else if (object instanceof Integer) {
            n = (Integer)responseEntity.getData();
        }
        // Status 2 shows the server message, 3 and 4 show a fixed toast, and every other value is
        // posted without a toast.
        if (n == 2) {
            ToastUtils.showShort(responseEntity.getMessage());
        } else if (n == 3 || n == 4) {
            ToastUtils.showShort("\u672a\u5b8c\u6210\u7b7e\u7ea6\uff0c\u8bf7\u7a0d\u540e\u5237\u65b0\u6216\u8005\u91cd\u65b0\u767b\u5f55");
        }
        loginViewModel.validationStatusLiveData.setValue(n);
    }

    public SigningStatusCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }
}
