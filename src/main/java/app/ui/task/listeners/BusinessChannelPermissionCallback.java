/*
 * Handles the result of a runtime permission request. If every permission was granted, it starts
 * location on the fragment; otherwise it shows a long toast asking the user to grant location
 * access in settings.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import java.util.List;
import java.util.Objects;

public final class BusinessChannelPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final BusinessChannelMaintenanceFragment fragment;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        // Throws a NullPointerException straight away if the callback was built with a null
        // fragment.
        Objects.requireNonNull(fragment);
        if (allGranted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }

    public BusinessChannelPermissionCallback(BusinessChannelMaintenanceFragment businessChannelMaintenanceFragment) {
        this.fragment = businessChannelMaintenanceFragment;
    }
}
