/*
 * Receives the location permission result for the primary care fragment. When permission is
 * granted, it starts locating only if taskId is zero or negative. When permission is denied, it
 * finishes the hosting activity, if there is one, and shows a long toast.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import java.util.List;

public final class PrimaryCarePermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    public PrimaryCarePermissionCallback(PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List grantedPermissions, List deniedPermissions) {
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        if (granted) {
            // For example, taskId 0 starts locating, while taskId 12 leaves the fragment as it is.
            if (fragment.taskId <= 0) {
                fragment.startLocating();
            }
        } else {
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
