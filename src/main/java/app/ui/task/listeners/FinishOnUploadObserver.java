/*
 * LiveData observer run when the sample presentation upload reports success. It ignores the
 * emitted value and posts a MessageEvent with code 100 on the default EventBus. It then shows a
 * success toast and closes both TaskDetailActivity and the fragment's own host activity.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.SamplePresentationFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.bean.MessageEvent;

public final class FinishOnUploadObserver implements androidx.lifecycle.Observer {
    public final SamplePresentationFragment fragment;

    public FinishOnUploadObserver(SamplePresentationFragment samplePresentationFragment) {
        this.fragment = samplePresentationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SamplePresentationFragment samplePresentationFragment = this.fragment;
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(100));
        ToastUtils.showShort("上传成功！");
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity returns null once the fragment is detached, so the finish call is guarded.
        if (samplePresentationFragment.getActivity() != null) {
            samplePresentationFragment.getActivity().finish();
        }
    }
}
