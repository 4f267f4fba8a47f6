/*
 * Runs when the primary care upload reports success. It refills the fragment's input views from
 * fieldOptions, closes TaskDetailActivity and the fragment's own host activity, and shows a
 * success toast. It then posts action 100 on the default EventBus through TaskUiUtils.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import org.greenrobot.eventbus.EventBus;

public final class PrimaryCareUploadSuccessObserver implements androidx.lifecycle.Observer {
    private final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCareUploadSuccessObserver(PrimaryCareMaintenanceFragment fragment) { this.fragment = fragment; }

    @Override
    public void onChanged(Object data) {
        ViewUtils.fillViews(fragment.inputViews, fragment.fieldOptions);

        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() returns null once the fragment is detached, so the check avoids a crash
        // when the update arrives after that.
        if (fragment.getActivity() != null) fragment.getActivity().finish();

        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
