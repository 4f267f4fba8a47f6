/*
 * Handles the location permission result for PrimaryCareMaintenanceFragment. If granted, it may
 * start locating; if denied, it closes the screen.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import java.util.List;

public final class PrimaryCarePermissionListener2 implements com.permissionx.guolindev.callback.RequestCallback {

    public final PrimaryCareMaintenanceFragment fragment;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PrimaryCareMaintenanceFragment fragment = this.fragment;
        if (allGranted) {
            // Locating starts only when taskId is 0 or less; with a positive taskId, granting
            // permission does nothing further.
            if (fragment.taskId <= 0) {
                fragment.startLocation();
            }
        } else {
            // getActivity can be null once the fragment is detached, hence the check. The toast
            // still shows after finish, saying the task needs location and permission must be
            // granted in settings.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }

    public PrimaryCarePermissionListener2(
            PrimaryCareMaintenanceFragment fragment) {
        this.fragment = fragment;
    }
}
