/*
 * Runs on each value the observed data emits for the departmental meeting fragment and ignores the
 * value itself. It saves the typed input history and closes TaskDetailActivity and the fragment's
 * own activity. It then shows a success toast and posts 100 through TaskUiUtils.postAction on the
 * default EventBus.
 */
package app.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;

public final class OrganizeMeetingsUploadObserver implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeMeetingsUploadObserver(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3 = this.fragment;
        app.util.ViewUtils.saveInputHistory(organizeDepartmentalMeetingsV3.editTextList, organizeDepartmentalMeetingsV3.hintList);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() returns null once the fragment is detached, so the finish call is skipped
        // in that case.
        if (organizeDepartmentalMeetingsV3.getActivity() != null) {
            organizeDepartmentalMeetingsV3.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
