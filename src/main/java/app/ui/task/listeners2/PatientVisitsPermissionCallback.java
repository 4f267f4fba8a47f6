/*
 * Permission result for the patient-visits fragment. It starts location on the fragment only when
 * every requested permission was granted. Otherwise it shows a long toast asking the user to grant
 * the permission in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import java.util.List;
import java.util.Objects;

public final class PatientVisitsPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final PatientVisitsServiceFragmentV2 fragment;

    @Override
    public final void onResult(boolean allGranted, List list, List deniedList) {
        PatientVisitsServiceFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Any denied permission, even one, skips startLocation and shows the toast instead.
        if (allGranted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }

    public PatientVisitsPermissionCallback(PatientVisitsServiceFragmentV2 patientVisitsServiceFragmentV2) {
        this.fragment = patientVisitsServiceFragmentV2;
    }
}
