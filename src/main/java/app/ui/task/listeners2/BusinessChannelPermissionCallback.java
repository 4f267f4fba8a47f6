/*
 * Handles the outcome of the location permission request for the business channel maintenance
 * fragment. When every required permission is granted, it starts location on that fragment.
 * Otherwise it shows a long toast asking the user to grant the permission in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import java.util.List;

public final class BusinessChannelPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelPermissionCallback(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allRequiredPermissionsGranted, List grantedPermissions, List deniedPermissions) {
        BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
        if (allRequiredPermissionsGranted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
