/*
 * LiveData observer for a successful save in the third clinical academic form. It records the
 * current inputs with their dropdown options in the input history, then closes TaskDetailActivity
 * and the fragment's host activity. Finally it shows a success toast and posts action 100 on the
 * default EventBus through TaskUiUtils.postAction.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;

public final class SaveSuccessObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    public SaveSuccessObserver(ClinicalAcademicInformationDisseminationFragment3 clinicalAcademicInformationDisseminationFragment3) {
        this.fragment = clinicalAcademicInformationDisseminationFragment3;
    }

    @Override
    public final void onChanged(Object obj) {
        ClinicalAcademicInformationDisseminationFragment3 clinicalAcademicInformationDisseminationFragment3 = this.fragment;
        // History is saved first, while the fragment's fields are still reachable and before its
        // activity finishes.
        app.util.ViewUtils.saveInputHistory(clinicalAcademicInformationDisseminationFragment3.editTextFields, clinicalAcademicInformationDisseminationFragment3.dropdownOptions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // A detached fragment has no activity, so the finish call is skipped.
        if (clinicalAcademicInformationDisseminationFragment3.getActivity() != null) {
            clinicalAcademicInformationDisseminationFragment3.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
