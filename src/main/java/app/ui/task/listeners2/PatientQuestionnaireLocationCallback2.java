/*
 * After the location permission request, either starts a location fix or opens the map screen at
 * the stored coordinates; a denial shows a long toast saying location permission is needed.
 */
package app.ui.task.listeners2;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import java.util.List;
import java.util.Objects;

public final class PatientQuestionnaireLocationCallback2 implements com.permissionx.guolindev.callback.RequestCallback {

    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientQuestionnaireLocationCallback2(PatientQuestionnaireSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PatientQuestionnaireSurveyFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (allGranted) {
            // A zero or negative latitude or longitude counts as no fix yet; for example, latitude
            // 0.0 triggers startLocation and the map is not opened.
            if (fragment.latitude <= 0.0d || fragment.longitude <= 0.0d) {
                fragment.startLocation();
                return;
            }
            Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
            intent.putExtra("latitude", fragment.latitude);
            intent.putExtra("longitude", fragment.longitude);
            // canReset follows editable; the map's result returns under request code 100.
            intent.putExtra("canReset", fragment.editable);
            fragment.startActivityForResult(intent, 100);
            return;
        }
        ToastUtils.showLong("该功能需要您授权定位权限");
    }
}
