/*
 * Success callback for the feedback request that ignores the response entity and sets
 * feedbackResult to TRUE; LiveData.setValue requires the main thread.
 */
package app.ui.user.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

public final class FeedbackSubmitCallback implements ConsumerViewModel.OnSucceedData {
    public final FeedbackViewModel viewModel;

    public FeedbackSubmitCallback(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        this.viewModel.feedbackResult.setValue(Boolean.TRUE);
    }
}
