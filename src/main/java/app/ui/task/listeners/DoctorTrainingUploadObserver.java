/*
 * Reacts to a finished doctor-training upload and ignores the emitted value. It posts MessageEvent
 * 100 on the default EventBus and shows a success toast. It then closes TaskDetailActivity through
 * ActivityUtil, and last of all closes the fragment's own activity.
 */
package app.ui.task.listeners;

import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.DoctorTrainingFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import java.util.Objects;

public final class DoctorTrainingUploadObserver implements androidx.lifecycle.Observer {
    public final DoctorTrainingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DoctorTrainingFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(100));
        ToastUtils.showShort("上传成功！");
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // Once the fragment is detached, getActivity returns null and only the earlier steps take
        // effect.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    public DoctorTrainingUploadObserver(DoctorTrainingFragment doctorTrainingFragment) {
        this.fragment = doctorTrainingFragment;
    }
}
