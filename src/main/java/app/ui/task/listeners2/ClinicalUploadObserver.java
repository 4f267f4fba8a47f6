/*
 * Runs each time the observed upload result arrives, and ignores the emitted value. In order, it
 * saves the form's input history, closes TaskDetailActivity and the fragment's own activity, shows
 * a success toast and posts code 100 on the default EventBus.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ClinicalUploadObserver implements androidx.lifecycle.Observer {

    public final ClinicalHospitalInformationResearchFragmentV2 fragment;


    @Override
    public final void onChanged(Object obj) {
        ClinicalHospitalInformationResearchFragmentV2 fragment = this.fragment;
        // Input history is written before either activity is finished.
        ViewUtils.saveInputHistory(fragment.inputViews, fragment.dropdownOptions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity returns null once the fragment is detached, so the check avoids a
        // NullPointerException.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        // Any EventBus subscriber can react after the screens close.
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }

    public ClinicalUploadObserver(ClinicalHospitalInformationResearchFragmentV2 clinicalHospitalInformationResearchFragmentV2) {
        this.fragment = clinicalHospitalInformationResearchFragmentV2;
    }
}
