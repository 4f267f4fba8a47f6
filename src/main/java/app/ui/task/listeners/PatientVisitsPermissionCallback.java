/*
 * Handles a PermissionX result for the patient visits fragment. A full grant starts location on
 * the fragment; anything less shows a long toast telling the user to grant the permission in
 * settings.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;
import java.util.Objects;

public final class PatientVisitsPermissionCallback implements RequestCallback {
    public final PatientVisitsServiceFragment fragment;

    public PatientVisitsPermissionCallback(PatientVisitsServiceFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onResult(boolean allGranted, List partiallyGrantedPermissions, List deniedPermissions) {
        PatientVisitsServiceFragment fragment1 = fragment;
        // A null fragment reference throws a NullPointerException before the result is looked at.
        Objects.requireNonNull(fragment1);
        // A partial grant counts as refusal, so startLocation is called only when every requested
        // permission was granted.
        if (allGranted) {
            fragment1.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
