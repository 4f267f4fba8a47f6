/*
 * Observer that ignores the value it receives: any change, even FALSE, shows the success toast and
 * then finishes FeedbackActivity, closing the feedback screen.
 */
package app.ui.user.listener;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.user.FeedbackActivity;

import java.util.Objects;

public final class FeedbackSuccessObserver implements androidx.lifecycle.Observer {
    public final FeedbackActivity activity;

    public FeedbackSuccessObserver(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        FeedbackActivity feedbackActivity = this.activity;
        Objects.requireNonNull(feedbackActivity);
        ToastUtils.showShort("问题反馈成功");
        feedbackActivity.finish();
    }
}
