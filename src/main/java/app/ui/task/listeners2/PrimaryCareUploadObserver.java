/*
 * Runs when the upload result arrives: saves input history from editTexts and dropdownOptions,
 * closes the task detail activity and the fragment's own activity, toasts success and posts action
 * 100 on the default EventBus. The observed value is not read.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

public final class PrimaryCareUploadObserver implements androidx.lifecycle.Observer {

    @Override
    public final void onChanged(Object result) {
        app.util.ViewUtils.saveInputHistory(fragment.editTexts, fragment.dropdownOptions);

        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);

        // The null check covers a fragment that is no longer attached to an activity.
        if (fragment.getActivity() != null) {

            fragment.getActivity().finish();

        }

        ToastUtils.showShort("上传成功！");

        app.helper.TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }

    public PrimaryCareUploadObserver(PrimaryCareMaintenanceFragmentV2 fragment) {

        this.fragment = fragment;

    }

    public final PrimaryCareMaintenanceFragmentV2 fragment;

}
