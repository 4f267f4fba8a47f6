/*
 * Runs after an upload succeeds on the patient visits service screen. It saves the inputs as
 * history, closes TaskDetailActivity and the host activity, and announces success.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import app.helper.TaskUiUtils;

/**
 * [职责]: Observe upload success.
 */
public final class UploadSuccessObserver3 implements androidx.lifecycle.Observer {

    public final PatientVisitsServiceFragmentV2 fragment;

    public UploadSuccessObserver3(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        PatientVisitsServiceFragmentV2 f = fragment;
        // History is saved first, while the fragment's views still exist.
        app.util.ViewUtils.saveInputHistory(f.editTexts, f.requiredFields);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity is null once the fragment is detached, so the finish is skipped then.
        if (f.getActivity() != null) {
            f.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        // Posts action 100 on the default EventBus so subscribers can react to the completed
        // upload.
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
