/*
 * Reacts to an upload-result emission from the business channel fragment. It saves the fragment's
 * inputs, closes TaskDetailActivity and the host activity, shows a success toast, and posts action
 * code 100 on the default EventBus.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import org.greenrobot.eventbus.EventBus;
import app.helper.TaskUiUtils;
import androidx.lifecycle.Observer;
import app.util.ViewUtils;

// Observer for business channel data upload response
public final class BusinessChannelUploadObserver implements Observer {
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelUploadObserver(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The emitted value is ignored, so any emission runs the full sequence. Input saving comes
     * first, before either activity is asked to finish.
     */
    @Override
    public final void onChanged(Object obj) {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        ViewUtils.storeInputs(fragment.editViews, fragment.typeNames);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() returns null when the fragment is not attached; the null check skips
        // finishing the host instead of throwing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        // The EventBus post is the last step, after the finish requests and the toast.
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
