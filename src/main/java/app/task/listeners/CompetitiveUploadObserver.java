/*
 * Runs whenever the upload LiveData emits for the competitive data fragment; the emitted value is
 * not read. It saves input history from editTexts and errorMessages, and finishes
 * TaskDetailActivity and the fragment's own activity. It then shows a success toast and posts
 * action 100 to the default EventBus.
 */
package app.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;
import com.zenvira.tender.ui.work.TaskDetailActivity;

public final class CompetitiveUploadObserver implements androidx.lifecycle.Observer {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    public CompetitiveUploadObserver(CompetitiveMarketingDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CompetitiveMarketingDataCollectionFragmentV3 fragment = this.fragment;
        app.util.ViewUtils.saveInputHistory(fragment.editTexts, fragment.errorMessages);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() returns null once the fragment is detached, and this check guards finish()
        // against that.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
