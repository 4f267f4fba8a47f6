/*
 * Reacts to any emission of the observed value, ignoring its content. It clears the cached form
 * input and closes both the task detail activity and the fragment's own activity. It then shows a
 * short toast and posts event 100 on the default EventBus.
 */
package app.task.listeners;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import org.greenrobot.eventbus.EventBus;

public final class CompetitiveUploadSuccessObserver implements Observer {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    @Override
    public final void onChanged(Object obj) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        ViewUtils.clearCache(fragment.editTextList, fragment.dropdownItems);
        // TaskDetailActivity is finished through ActivityUtil before the fragment's own activity,
        // whose finish is skipped when the fragment is detached.
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("\u4e0a\u4f20\u6210\u529f\uff01");
        TaskUiUtils.postEvent(100, EventBus.getDefault());
    }

    public CompetitiveUploadSuccessObserver(CompetitiveMarketingDataCollectionFragmentV33 competitiveMarketingDataCollectionFragmentV33) {
        this.fragment = competitiveMarketingDataCollectionFragmentV33;
    }
}
