/*
 * Error consumer for a ConsumerViewModel request: it logs the failure's message under Api.TAG and,
 * when built with dismissDialog true, sets the view model's showDialog to false.
 */
package app.common.callback;

import android.util.Log;

import com.zenvira.tender.api.Api;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.base.BaseViewModel;

public final class ErrorLogHandler implements io.reactivex.functions.Consumer {
    public final ConsumerViewModel viewModel;
    public final boolean dismissDialog;

    public ErrorLogHandler(ConsumerViewModel viewModel, boolean dismissDialog) {
        this.viewModel = viewModel;
        this.dismissDialog = dismissDialog;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel baseViewModel = viewModel;
        boolean dismissDialog = this.dismissDialog;
        Throwable th = (Throwable)obj;

        // String.valueOf turns a null message into the text "null" instead of passing null on.
        Log.e(Api.TAG, String.valueOf(th.getMessage()));
        if (dismissDialog) {
            baseViewModel.showDialog.setValue(false);
        }
    }
}
