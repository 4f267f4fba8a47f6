package app.common.callback;

import com.azhon.basic.bean.ResponseEntity;
import com.google.gson.Gson;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.base.BaseViewModel;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Error consumer that acts only on HttpException. Other throwables are dropped with no callback
 * and no change to the dialog.
 */
public final class HttpErrorHandler implements io.reactivex.functions.Consumer {
    public final ConsumerViewModel viewModel;
    public final ConsumerViewModel.OnFailData failCallback;
    public final boolean dismissDialog;

    public HttpErrorHandler(ConsumerViewModel viewModel, ConsumerViewModel.OnFailData failCallback, boolean dismissDialog) {
        this.viewModel = viewModel;
        this.failCallback = failCallback;
        this.dismissDialog = dismissDialog;
    }

    // Parses the error body of an HTTP failure and hands it to the fail callback.
    @Override
    public final void accept(Object obj) {
        BaseViewModel baseViewModel = viewModel;
        ConsumerViewModel.OnFailData failCallback = this.failCallback;
        boolean dismissDialog = this.dismissDialog;
        Throwable throwable = (Throwable)obj;

        if (throwable instanceof HttpException) {
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            ResponseEntity entity = null;
            // If reading or parsing the error body throws, the exception is printed. A body that
            // gives no entity reaches the callback as an entity with no message.
            try {
                String json = new String(errorBody.bytes());
                entity = new Gson().fromJson(json, ResponseEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (entity == null) {
                entity = new ResponseEntity();
            }
            // failCallback may be null. The dialog is still dismissed when dismissDialog is
            // set.
            if (failCallback != null) {
                failCallback.failData(entity);
            }
            if (dismissDialog) {
                baseViewModel.showDialog.setValue(false);
            }
        }
    }
}
