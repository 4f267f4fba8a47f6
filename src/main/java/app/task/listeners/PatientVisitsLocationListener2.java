/*
 * Handles the location permission result on the patient visit screen. A grant starts location only
 * while no position is known. A denial closes the host activity and tells the user that the task
 * needs location.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

import java.util.List;

public final class PatientVisitsLocationListener2 implements RequestCallback {
    public final PatientVisitsServiceFragmentV33 fragment;

    public PatientVisitsLocationListener2(PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSuccess, List<String> successList, List<String> failList) {
        if (isSuccess) {
            // Location starts only while latitude is zero or below, that is while no position is
            // known yet.
            if (fragment.latitude <= 0) fragment.startLocation();
        } else {
            // getActivity() returns null once the fragment is detached, so the check prevents a
            // NullPointerException before the toast is shown.
            if (fragment.getActivity() != null) fragment.getActivity().finish();
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
