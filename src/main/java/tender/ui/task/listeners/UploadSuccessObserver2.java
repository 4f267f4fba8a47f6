/*
 * Each time the observed value changes, whatever its content, this observer first saves input
 * history for the fragment's auto-complete fields and attachments. It then closes
 * TaskDetailActivity and the fragment's own activity, shows a success toast and posts action 100
 * on the default EventBus.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;

/**
 * 数据上传结果观察者
 */
public final class UploadSuccessObserver2 implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    public UploadSuccessObserver2(ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        app.util.ViewUtils.saveInputHistory(fragment.autoCompleteViews, fragment.attachments);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity returns null while the fragment is not attached to an activity, and in that
        // case only this step is skipped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
