/*
 * Continues the patient-visit flow after a PermissionX request. Location starts only when every
 * requested permission was granted; otherwise a long toast asks the user to grant it in settings.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

import java.util.List;
import java.util.Objects;

public final class PatientVisitsLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PatientVisitsServiceFragmentV33 fragment;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PatientVisitsServiceFragmentV33 fragment = this.fragment;
        // A null fragment throws here before any result is handled.
        Objects.requireNonNull(fragment);
        // allGranted is the grant result. The two lists are not read.
        if (allGranted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }

    public PatientVisitsLocationCallback(PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }
}
