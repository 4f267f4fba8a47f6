/*
 * Starts location on the fragment when the permission request succeeds, and otherwise shows a long
 * toast asking the user to grant location access in settings.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

import java.util.List;
import java.util.Objects;

public final class BusinessChannelPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        // Fails at once with a NullPointerException if the callback was built without a fragment.
        Objects.requireNonNull(fragment);
        if (granted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }

    public BusinessChannelPermissionCallback(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
