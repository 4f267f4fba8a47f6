/*
 * Starts locating on the primary care maintenance screen once location permission is granted.
 * Otherwise it shows a long toast asking the user to grant the permission in settings.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import java.util.List;
import java.util.Objects;

public final class PrimaryCareLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    public PrimaryCareLocationPermissionCallback(PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        // A null fragment throws here before either branch runs.
        Objects.requireNonNull(fragment);
        if (granted) {
            fragment.startLocating();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
