/*
 * Handles the location permission answer for the patient questionnaire survey, starting location
 * on a grant and leaving the screen on a refusal.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import java.util.List;

public final class PatientSurveyLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientSurveyLocationCallback(PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allowed, List granted, List denied) {
        PatientQuestionnaireSurveyFragment fragment = this.fragment;
        if (allowed) {
            // Locating starts only when recordId is zero or negative; a positive recordId leaves
            // location untouched.
            if (fragment.recordId <= 0) {
                fragment.startLocation();
            }
        } else {
            // getActivity() returns null once the fragment is detached, so the host activity is
            // finished only when present; the toast is shown either way.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
