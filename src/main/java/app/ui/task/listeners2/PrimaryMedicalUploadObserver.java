/*
 * Treats any emission from the primary medical survey upload as success. It broadcasts an event,
 * shows a toast, and closes both the task detail screen and the current activity.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

/**
 * 基层医疗信息调查 - 上传完成后发送事件并关闭页面。
 */
public final class PrimaryMedicalUploadObserver implements androidx.lifecycle.Observer {

    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalUploadObserver(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object result) {
        // The event is posted before either activity is finished.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.azhon.basic.bean.MessageEvent(100));
        ToastUtils.showShort("上传成功！");
        // TaskDetailActivity is finished through ActivityUtil's instance, then the fragment's own
        // activity if it is still attached.
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
