/*
 * Handles the location permission answer for the patient questionnaire and opens a map screen
 * centred on the stored coordinates.
 */
package app.ui.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import java.util.List;

public final class PatientQuestionnaireLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientQuestionnaireLocationCallback(final PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        final PatientQuestionnaireSurveyFragment fragment = this.fragment;
        if (allGranted) {
            // 定位参数错误，就重新获取定位信息。
            if (fragment.latitude <= 0 || fragment.longitude <= 0) {
                fragment.startLocation();
                return;
            }
            // The map gets the coordinates and, through canReset, whether the fragment is
            // editable; its result returns under request code 100.
            Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
            intent.putExtra("latitude", fragment.latitude);
            intent.putExtra("longitude", fragment.longitude);
            intent.putExtra("canReset", fragment.editable);
            fragment.startActivityForResult(intent, 100);
        } else {
            // On denial only a toast is shown; the fragment stays open, unlike the inventory form.
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
