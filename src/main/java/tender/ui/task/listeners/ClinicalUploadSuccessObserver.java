/*
 * Runs when an upload succeeds. It saves the input history typed into the fragment's auto-complete
 * views, closes TaskDetailActivity through ActivityUtil, and finishes the fragment's own activity.
 * It then shows a success toast and posts action 100 on the default EventBus.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import app.helper.TaskUiUtils;

public final class ClinicalUploadSuccessObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;

    public ClinicalUploadSuccessObserver(ClinicalAcademicInformationDisseminationFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // History is saved first, while the fragment's views still hold the user's input and
        // before any activity is finished.
        app.util.ViewUtils.saveInputHistory(fragment.autoCompleteViews, fragment.dropdownItems);
        ActivityUtil activityUtil = ActivityUtil.getInstance();
        activityUtil.finishActivity(TaskDetailActivity.class);
        // getActivity() returns null once the fragment is detached, and in that case only the
        // finish call is skipped.
        androidx.fragment.app.FragmentActivity currentActivity = fragment.getActivity();
        if (currentActivity != null) {
            currentActivity.finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
