/*
 * Runs when the observed upload result changes in the patient visits fragment. It saves the input
 * history from inputViews and suggestions, closes TaskDetailActivity and the fragment's own
 * activity, shows a short success toast, then posts an action to the default EventBus.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import androidx.lifecycle.Observer;
import app.util.ViewUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 上传完成后执行
 * */
public final class PatientVisitsUploadListener implements Observer {
    public final PatientVisitsServiceFragment patientVisitsFragment;

    public PatientVisitsUploadListener(PatientVisitsServiceFragment patientVisitsFragment) {
        this.patientVisitsFragment = patientVisitsFragment;
    }

    @Override
    public final void onChanged(Object data) {
        PatientVisitsServiceFragment fragment = patientVisitsFragment;
        ViewUtils.saveInputHistory(fragment.inputViews, fragment.suggestions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() returns null once the fragment is detached, hence the check before finish.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
