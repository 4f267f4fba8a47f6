/*
 * Reacts to the location permission result. On a full grant it starts locating, but only for a
 * task whose taskId is zero or below. On any denial it closes the host activity and shows a long
 * toast that points to settings.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

import java.util.List;

/**
 * BusinessChannelMaintenanceFragmentV3 定位权限回调
 * 主要尝试定位
 */
public final class LocationPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {

    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public LocationPermissionCallback2(final BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, final List deniedList) {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        if (allGranted) {
            if (fragment.taskId <= 0) {
                fragment.startLocation();
                return;
            } else {
                // A positive taskId returns without further action.
                return;
            }
        }
        // getActivity may be null once the fragment is detached, hence the check before finish.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
    }
}
