/*
 * Handles the location-permission result for the patient-visits fragment. When granted, it starts
 * location only if recordId is zero or less. When refused, it finishes the host activity, if there
 * is one, and shows a long toast.
 */
package app.ui.listener;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

import java.util.List;

public final class PatientVisitsLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientVisitsLocationPermissionCallback(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PatientVisitsServiceFragmentV5 m_this = fragment;
        if (allGranted) {
            if (m_this.recordId <= 0) {
                m_this.startLocation();
            }
        } else {
            // getActivity() is null once the fragment is detached, and this check guards that
            // case.
            if (m_this.getActivity() != null) {
                m_this.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
