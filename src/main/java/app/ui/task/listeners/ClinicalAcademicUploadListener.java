/*
 * Runs once an observed upload result arrives. It stores the form's typed values as input history,
 * closes the task detail screen and the fragment's own activity, shows an upload-succeeded toast,
 * and hands action code 100 with the default EventBus to TaskUiUtils.postAction.
 */
package app.ui.task.listeners;

import app.helper.TaskUiUtils;
import androidx.lifecycle.Observer;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import app.util.ViewUtils;
import org.greenrobot.eventbus.EventBus;

public final class ClinicalAcademicUploadListener implements Observer {
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalAcademicUploadListener(ClinicalAcademicInformationDisseminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object task) {

        // Saved before the screens are closed, so the entered values are recorded from the
        // fragment's inputs and dropdownOptions while they are still at hand.
        ViewUtils.saveInputHistory(fragment.inputs, fragment.dropdownOptions);

        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // The fragment may already be detached, in which case getActivity() is null and only the
        // task detail screen is finished.
        if (fragment.getActivity() != null){
            fragment.getActivity().finish();
        }

        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
