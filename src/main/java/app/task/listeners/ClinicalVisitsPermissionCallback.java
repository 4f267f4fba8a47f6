/*
 * Receives the location permission result for the clinical visits fragment. Granting permission
 * starts the fragment's location lookup at once, with no check of stored coordinates. Denying it
 * only shows a long toast pointing the user to settings, and nothing is finished.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

import java.util.List;
import java.util.Objects;

public final class ClinicalVisitsPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV33 fragment;

    public ClinicalVisitsPermissionCallback(ClinicalProfessionalVisitsFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List grantedPermissions, List deniedPermissions) {
        ClinicalProfessionalVisitsFragmentV33 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (granted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
