/*
 * Wraps up the clinical hospital research task after a successful upload. It saves input history,
 * closes the task detail screen and the host activity, shows a short toast, and posts action 100
 * to the default EventBus.
 */
package app.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import app.helper.TaskUiUtils;

/**
 * ClinicalHospitalInformationResearchFragmentV3 上传成功回调
 */
public final class SubmitSuccessCallback implements androidx.lifecycle.Observer {

    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public SubmitSuccessCallback(final ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object content) {
        final ClinicalHospitalInformationResearchFragmentV3 fragment = this.fragment;
        // History is saved first, while the fragment still holds its autocomplete views and
        // dropdownOptions.
        app.util.ViewUtils.saveInputHistory(fragment.autoCompleteViews, fragment.dropdownOptions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // The host activity may already be detached, hence the null check.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
