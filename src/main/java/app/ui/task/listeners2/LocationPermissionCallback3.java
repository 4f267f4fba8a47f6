/*
 * Permission result for the patient-questionnaire fragment. It starts location on the fragment
 * only when every requested permission was granted. Otherwise it shows a long toast asking the
 * user to grant the permission in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import java.util.List;
import java.util.Objects;

public final class LocationPermissionCallback3 implements com.permissionx.guolindev.callback.RequestCallback {

    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    @Override
    public final void onResult(boolean allGranted, List list, List deniedList) {
        PatientQuestionnaireSurveyFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // A partial grant counts as refusal, so startLocation runs only with the full set of
        // permissions.
        if (allGranted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }

    public LocationPermissionCallback3(PatientQuestionnaireSurveyFragmentV2 patientQuestionnaireSurveyFragmentV2) {
        this.fragment = patientQuestionnaireSurveyFragmentV2;
    }
}
