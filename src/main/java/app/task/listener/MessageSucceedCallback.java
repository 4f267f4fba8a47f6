/*
 * Turns a task view model's submit response into either success or a shown message. A non-empty
 * message that contains neither "success" nor "Success" is shown as a toast, and
 * EnableSubmitRunnable runs after a delay. Anything else sets successData to true.
 */
package app.task.listener;

import android.os.Handler;
import android.text.TextUtils;

import com.azhon.basic.bean.ResponseEntity;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.utils.ConsumerViewModel;

/**
 * 消息成功回调
 *
 */
public final class MessageSucceedCallback implements ConsumerViewModel.OnSucceedData {

    public final TaskViewModel viewModel;

    public MessageSucceedCallback(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity result) {
        TaskViewModel viewModel = this.viewModel;
        // 返回的消息不是成功提示时，先显示消息，3秒后再处理
        if (!TextUtils.isEmpty(result.getMessage()) && !result.getMessage().contains("success")
                && !result.getMessage().contains("Success")) {
            ToastUtils.showLong(result.getMessage());
            // The no-argument Handler posts to the current thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new EnableSubmitRunnable(viewModel), 3000L);
        } else {
            viewModel.successData.setValue(Boolean.TRUE);
        }
    }
}
