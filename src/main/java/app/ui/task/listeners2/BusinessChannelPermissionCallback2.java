/*
 * Reacts to a location permission result for the business channel fragment. Granting every
 * permission may start location, while any denial closes the host activity and shows a long toast
 * asking for the permission in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

public final class BusinessChannelPermissionCallback2 implements RequestCallback {

    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelPermissionCallback2(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        BusinessChannelMaintenanceFragmentV2 target = this.fragment;
        if (allGranted) {
            // Location starts only when detailId is zero or negative; a positive id leaves it off
            // even though permission was granted.
            if (target.detailId <= 0) {
                target.startLocation();
            }
        } else {
            if (target.getActivity() != null) {
                target.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
