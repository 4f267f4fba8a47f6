/*
 * Upload-success observer that ignores the emitted value, updates the fragment's views, closes the
 * task detail screen and the host activity, shows a success toast and posts action 100 on the
 * default EventBus.
 */
package tender.ui.task.listeners;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;
import com.zenvira.tender.ui.work.TaskDetailActivity;

public final class OrganizeUploadObserver implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public OrganizeUploadObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ViewUtils.onUploadSuccess(fragment.viewsToToggle, fragment.valueList);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() is null once the fragment is detached, and finishing is then skipped while
        // the toast and event still go out.
        if (fragment.getActivity() != null) fragment.getActivity().finish();
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
