/*
 * Handles the result of a location permission request. When granted, it starts location for the
 * questionnaire; when denied, it closes the fragment's activity and shows a long toast asking for
 * the permission.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class PatientQuestionnaireLocationCallback implements RequestCallback {
	public final PatientQuestionnaireSurveyFragmentV2 fragment;
	
	@Override
	public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
		PatientQuestionnaireSurveyFragmentV2 fragment = this.fragment;
		if (allGranted) {
			// A positive recordId skips startLocation even with every permission granted.
			if (fragment.recordId <= 0) {
				fragment.startLocation();
			}
		} else {
			if (fragment.getActivity() != null) {
				fragment.getActivity().finish();
			}
			ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
		}
	}
}
