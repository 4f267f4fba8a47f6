/*
 * Handles the result of the location permission request. When everything is granted, location
 * starts, but only for a non-positive recordId; otherwise the host activity is finished and a long
 * toast is shown.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;

import java.util.List;

public final class LocationPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final PatientVisitsServiceFragmentV4 fragment;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            // Location starts only when recordId is zero or less; a positive id skips the start
            // even when permission is granted.
            if (fragment.recordId <= 0) {
                fragment.startLocation();
            }
        } else {
            // getActivity can be null once the fragment is detached, so finish is called only when
            // an activity is present.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }

    public LocationPermissionCallback2(PatientVisitsServiceFragmentV4 fragment) {
        this.fragment = fragment;
    }
}
