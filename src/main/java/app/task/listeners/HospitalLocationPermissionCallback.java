/*
 * Receives the result of a PermissionX location request for the hospital inventory screen. When
 * all permissions are granted it starts location with no taskId check; on denial it only shows a
 * toast and, unlike the competitive screen, keeps the activity open.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import java.util.List;

public final class HospitalLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalLocationPermissionCallback(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List allPermissions, List deniedPermissions) {
        if (allGranted) {
            fragment.startLocation();
        } else {
            // The screen stays open after the toast, so the user can still see the form.
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
