/*
 * Reacts to the location permission result on the clinical terminal maintenance screen. A full
 * grant may start location, while any denial closes the hosting activity and explains why in a
 * long toast.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import java.util.List;

/**
 * 科室终端维护 - 定位权限回调
 */
public final class ClinicalTerminalLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalLocationPermissionCallback(
            ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isAllGranted, List grantedPermissions,
                  List deniedPermissions) {
        // isAllGranted is false if even one requested permission was denied.
        if (isAllGranted) {
            // When existingTaskId is positive, a grant does not start location again.
            if (fragment.existingTaskId <= 0) {
                fragment.startLocation();
            }
        } else {
            // The fragment may already be detached, so the activity is checked for null; the toast
            // below is shown either way.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
