/*
 * Handles the location-permission result for the patient visits screen. With every permission
 * granted, location starts only when fragment.taskId is zero or negative. On any refusal, the host
 * activity is finished and a long toast asks for the permission in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

/**
 * 定位权限的回调
 */

public final class PatientVisitsLocationCallback implements RequestCallback {
    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsLocationCallback(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isAllGranted, List<String> grantedList, List<String> deniedList) {
        if (isAllGranted) {
            // A positive taskId skips starting location even after the grant.
            if (fragment.taskId <= 0) {
                fragment.startLocation();
            }
        } else {
            // The activity is finished before the toast is shown, and finishing is skipped when
            // the fragment is detached and getActivity returns null.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
