/*
 * Runs after a successful patient visit upload. It saves typed input history and closes both the
 * task detail screen and the hosting activity. It then shows a short success toast and passes 100
 * with the default EventBus to TaskUiUtils.postAction.
 */
package app.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PatientVisitsUploadObserver implements androidx.lifecycle.Observer {
    public final PatientVisitsServiceFragmentV33 fragment;

    public PatientVisitsUploadObserver(PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PatientVisitsServiceFragmentV33 fragment = this.fragment;
        // Saves the typed answers as suggestion history before the screens close, while the
        // fragment's lists are still reachable.
        ViewUtils.saveInputHistory(fragment.autoCompleteViews, fragment.suggestions);
        // Closes TaskDetailActivity through the shared activity tracker, separately from this
        // fragment's own host.
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity is null once the fragment is detached, so this check avoids a
        // NullPointerException.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
