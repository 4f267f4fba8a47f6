/*
 * Starts location in the patient questionnaire fragment once every requested permission is
 * granted; otherwise shows a long toast saying the task needs location and asking for the
 * permission in settings.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

/**
 * 定位权限请求结果
 * */
public final class PatientQuestionnaireLocationPermissionListener implements RequestCallback {
    public final PatientQuestionnaireSurveyFragment patientQuestionnaireFragment;

    public PatientQuestionnaireLocationPermissionListener(PatientQuestionnaireSurveyFragment patientQuestionnaireFragment) {
        this.patientQuestionnaireFragment = patientQuestionnaireFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PatientQuestionnaireSurveyFragment fragment = patientQuestionnaireFragment;
        // Any denial, even a partial one, skips startLocation, so this path then gives the
        // fragment no location.
        if (allGranted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
