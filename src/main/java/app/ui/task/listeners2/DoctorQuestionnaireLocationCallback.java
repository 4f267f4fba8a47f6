/*
 * Handles the result of a PermissionX location request for the doctor questionnaire screen.
 * Location starts only if every requested permission was granted; otherwise a long toast asks the
 * user to grant it in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

/**
 * 定位权限的回调
 */

public final class DoctorQuestionnaireLocationCallback implements RequestCallback {
    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorQuestionnaireLocationCallback(DoctorQuestionnaireInquiryFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isAllGranted, List<String> grantedList, List<String> deniedList) {
        // A partial grant counts as a refusal. grantedList and deniedList are not consulted.
        if (isAllGranted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
