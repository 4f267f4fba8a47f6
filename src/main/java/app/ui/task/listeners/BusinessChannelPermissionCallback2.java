/*
 * Handles the result of a location permission request for the business channel fragment. A refusal
 * closes the host activity and explains why. A full grant starts locating only when the fragment's
 * taskId is 0 or below.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import java.util.List;

public final class BusinessChannelPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelPermissionCallback2(BusinessChannelMaintenanceFragment businessChannelMaintenanceFragment) {
        this.fragment = businessChannelMaintenanceFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        BusinessChannelMaintenanceFragment businessChannelMaintenanceFragment = this.fragment;
        // Any denied permission counts as a refusal. getActivity can return null when the fragment
        // is not attached, so it is checked before finish is called, and the toast is shown either
        // way.
        if (!allGranted) {
            if (businessChannelMaintenanceFragment.getActivity() != null) {
                businessChannelMaintenanceFragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        } else if (businessChannelMaintenanceFragment.taskId <= 0) {
            // A full grant with a positive taskId does nothing here.
            businessChannelMaintenanceFragment.startLocation();
        }
    }
}
