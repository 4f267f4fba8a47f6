/*
 * Reacts to each change of the observed value and ignores the value itself. It resets the
 * fragment's input views, closes the task screens, shows a short toast and posts event code 100 on
 * the default EventBus.
 */
package app.ui.task.listeners2;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import org.greenrobot.eventbus.EventBus;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class BusinessChannelUploadObserver implements Observer {

    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelUploadObserver(BusinessChannelMaintenanceFragmentV2 businessChannelMaintenanceFragmentV2) {
        this.fragment = businessChannelMaintenanceFragmentV2;
    }

    @Override
    public final void onChanged(Object obj) {
        ViewUtils.resetViews(fragment.editTexts, fragment.options);
        // Closes any open TaskDetailActivity through ActivityUtil, then finishes the fragment's
        // own host only if it is still attached, because getActivity() returns null once the
        // fragment is detached.
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("\u4e0a\u4f20\u6210\u529f\uff01");
        TaskUiUtils.postEvent(100, EventBus.getDefault());
    }
}
