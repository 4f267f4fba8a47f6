/*
 * Handles the result of a location permission request for the primary care maintenance fragment.
 * When the permissions are granted, location starts only if taskId is zero or negative. When they
 * are refused, the host activity is finished if one is attached, and a long toast asks the user to
 * grant location in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import java.util.List;

public final class ProductPromotionConfirmListener implements com.permissionx.guolindev.callback.RequestCallback {
    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public ProductPromotionConfirmListener(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean result, List grantedList, List deniedList) {
        PrimaryCareMaintenanceFragmentV2 fragment = this.fragment;
        if (result) {
            if (fragment.taskId <= 0) {
                fragment.startLocation();
            }
        } else {
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
