/*
 * Observer run when an upload finishes: it posts a MessageEvent with code 100 on the default
 * EventBus, shows a fixed short toast, closes any open TaskDetailActivity and finishes the
 * fragment's own activity.
 */
package app.ui.task.listeners;

import androidx.fragment.app.Fragment;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.CompetitiveMarketingDataCollectionFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.bean.MessageEvent;

public final class CompetitiveMarketingUploadObserver implements androidx.lifecycle.Observer {

    public final CompetitiveMarketingDataCollectionFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is never read, so any change, whatever it carries, ends the screen.
        Fragment fragment = this.fragment;
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(100));
        ToastUtils.showShort("\u4e0a\u4f20\u6210\u529f\uff01");
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // A detached fragment has no activity, so the null check lets the earlier steps run
        // without a crash.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    public CompetitiveMarketingUploadObserver(CompetitiveMarketingDataCollectionFragment fragment) {
        this.fragment = fragment;
    }
}
