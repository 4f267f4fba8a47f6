/*
 * Runs when an upload result is observed: clears the form inputs, closes the task detail screen
 * and the fragment's own activity, shows a success toast, and posts an event code on the default
 * EventBus. The observed value itself is ignored.
 */
package app.task.listeners;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import androidx.lifecycle.Observer;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * 上传事件监听器
 */
public final class BusinessChannelUploadObserver implements Observer {

    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelUploadObserver(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;

        ViewUtils.resetViews(fragment.autoCompleteViews, fragment.typeOptions);
        //上传数据完成，关闭上一级页面
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() is null once the fragment is detached, so in that case finishing is
        // skipped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
