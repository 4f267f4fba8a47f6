/*
 * Runs after a successful upload on the clinical terminal screen. It calls clearUploadCache with
 * the fragment's input views and tag names, and closes both the task detail activity and the host
 * activity. It then shows a success toast and posts event code 100 on the default EventBus.
 */
package app.ui.task.listeners;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

public final class UploadSuccessObserver implements androidx.lifecycle.Observer {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public UploadSuccessObserver(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ClinicalTerminalMaintenanceFragment fragment = this.fragment;
        ViewUtils.clearUploadCache(fragment.inputViews, fragment.tagNames);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() returns null once the fragment is detached, so the finish call is guarded.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("\u4e0a\u4f20\u6210\u529f\uff01");
        TaskUiUtils.postEvent(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
