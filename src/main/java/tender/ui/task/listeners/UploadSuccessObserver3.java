/*
 * Runs when an upload succeeds: it saves the autocomplete entries to history, closes
 * TaskDetailActivity and the fragment's own activity, shows a short toast and posts action 100 on
 * the default EventBus.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;
import com.zenvira.tender.ui.work.TaskDetailActivity;

public final class UploadSuccessObserver3 implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    @Override
    public final void onChanged(Object o) {
        // The emitted value is ignored, so every emission counts as success. History is saved
        // first, while the fragment's views are still in place.
        app.util.ViewUtils.saveInputHistory(fragment.autoCompleteViews, fragment.unitNameList);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        app.helper.TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }

    public UploadSuccessObserver3(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }
}
