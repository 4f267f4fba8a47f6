/*
 * Reacts to an upload-finished notification by saving the fragment's inputs together with its
 * suggestion list. It then closes the task detail screen and the fragment's own activity, shows a
 * success toast and posts an event on the default EventBus.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ClinicalHospitalUploadObserver implements androidx.lifecycle.Observer {
    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalUploadObserver(ClinicalHospitalInformationResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ClinicalHospitalInformationResearchFragment fragment = this.fragment;
        // Inputs are saved first, while the fragment's views are still available, before any
        // activity is finished.
        ViewUtils.saveInputs(fragment.editTexts, fragment.suggestions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // If the fragment is already detached, getActivity returns null and only the remaining
        // steps run.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
