/*
 * Handles the location permission result for the hospital inventory data collection fragment. A
 * full grant starts location; any denial only shows a long toast and, unlike the callbacks that
 * finish the activity, leaves the screen open.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import java.util.List;
import java.util.Objects;

import com.permissionx.guolindev.callback.RequestCallback;
public final class HospitalInventoryPermissionCallback implements RequestCallback {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryPermissionCallback(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        HospitalInventoryDataCollectionFragmentV2 target = this.fragment;
        // A null fragment fails here before either branch runs.
        Objects.requireNonNull(target);
        if (allGranted) {
            target.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
