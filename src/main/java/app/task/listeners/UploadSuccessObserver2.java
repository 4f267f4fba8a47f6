/*
 * Runs when an upload success is observed. It saves input history from inputViews with tabTitles,
 * then finishes TaskDetailActivity and the host's activity. Finally it shows a short toast and
 * posts action 100 on the default EventBus.
 */
package app.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.Observer;

public final class UploadSuccessObserver2 implements Observer {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public UploadSuccessObserver2(final ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        ClinicalTerminalMaintenanceFragmentV3 host = fragment;
        ViewUtils.saveInputHistory(host.inputViews, host.tabTitles);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // A detached fragment has no activity, so finish is skipped in that case.
        if (host.getActivity() != null) {
            host.getActivity().finish();
        }

        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
