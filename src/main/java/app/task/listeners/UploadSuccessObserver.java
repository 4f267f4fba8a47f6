/*
 * Reacts to each value emitted by the observed LiveData on the patient visits screen. It saves
 * input history from autoCompleteViews and dropdownItems, closes the task detail screen and its
 * own activity, shows a success toast, and posts action code 100 on the default EventBus.
 */
package app.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV3;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class UploadSuccessObserver implements androidx.lifecycle.Observer {

    public final PatientVisitsServiceFragmentV3 fragment;

    public UploadSuccessObserver(PatientVisitsServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The emitted value o is never read; any emission counts as a completed upload.
        ViewUtils.saveInputHistory(fragment.autoCompleteViews, fragment.dropdownItems);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // A detached fragment has no activity, so finish is skipped when getActivity returns null.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
