/*
 * Success callback for task uploads. It takes an empty message, or one that contains success or
 * Success, as success and posts true to successData. Any other message is shown as a long toast,
 * and RefreshEnableRunnable is scheduled three seconds later.
 */
package app.task.listener;

import android.os.Handler;
import android.text.TextUtils;

import com.azhon.basic.bean.ResponseEntity;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class UploadResultListener implements ConsumerViewModel.OnSucceedData {

    public final TaskViewModel viewModel;

    public UploadResultListener(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void succeedData(ResponseEntity entity) {
        // The match is by substring and only in these two casings, so a message such as SUCCESS
        // falls to the toast branch.
        if (TextUtils.isEmpty(entity.getMessage()) || entity.getMessage().contains("success") || entity.getMessage().contains("Success")) {
            viewModel.successData.setValue(true);
        } else {
            ToastUtils.showLong(entity.getMessage());
            // new Handler() binds to the calling thread's looper, so this must run on a looper
            // thread; the delay is 3000 ms.
            new Handler().postDelayed(new RefreshEnableRunnable(viewModel), 3000);
        }
    }
}
