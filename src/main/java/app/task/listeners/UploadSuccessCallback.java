/*
 * Wraps up the primary drugs task after a successful submit. It posts MessageEvent(100) on the
 * default EventBus, shows a short toast, and then finishes the task detail screen through
 * ActivityUtil and the host activity.
 */
package app.task.listeners;

import androidx.fragment.app.Fragment;

import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;
import com.zenvira.tender.ui.work.TaskDetailActivity;

/**
 * PrimaryDrugsDataCollectionFragmentV3“提交”上传成功回调
 */
public final class UploadSuccessCallback implements androidx.lifecycle.Observer {

    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public UploadSuccessCallback(final PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object content) {
        final Fragment fragment = this.fragment;
        // The observed value is never read, so any change counts as success.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(100));
        ToastUtils.showShort("上传成功！");
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity returns null when the fragment is detached, so the check keeps finish from
        // being called on null.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
