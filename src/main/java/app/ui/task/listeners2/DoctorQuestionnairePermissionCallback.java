/*
 * Permission callback for the doctor questionnaire screen. When everything is granted, it starts
 * location only for a new task. On any denial it finishes the hosting activity and shows a long
 * toast asking for location permission.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import java.util.List;

public final class DoctorQuestionnairePermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorQuestionnairePermissionCallback(DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireInquiryFragmentV2) {
        this.fragment = doctorQuestionnaireInquiryFragmentV2;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireInquiryFragmentV2 = this.fragment;
        if (allGranted) {
            // A taskId of zero or less starts location. Example: taskId 0 starts it, while taskId
            // 5 returns without doing anything.
            if (doctorQuestionnaireInquiryFragmentV2.taskId <= 0) {
                doctorQuestionnaireInquiryFragmentV2.startLocation();
                return;
            }
            return;
        }
        // getActivity returns null once the fragment is detached, so the check keeps finish from
        // being called on null. The toast still shows either way.
        if (doctorQuestionnaireInquiryFragmentV2.getActivity() != null) {
            doctorQuestionnaireInquiryFragmentV2.getActivity().finish();
        }
        ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
    }
}
