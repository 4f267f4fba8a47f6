/*
 * Handles the location permission result for the primary care maintenance fragment. A full grant
 * starts location; any denial shows a long toast asking for location in settings and keeps the
 * screen open.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import java.util.List;
import java.util.Objects;

import com.permissionx.guolindev.callback.RequestCallback;

public final class PrimaryCarePermissionCallback implements RequestCallback {

    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCarePermissionCallback(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PrimaryCareMaintenanceFragmentV2 target = this.fragment;
        // A null fragment fails here before either branch runs.
        Objects.requireNonNull(target);
        if (allGranted) {
            target.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
