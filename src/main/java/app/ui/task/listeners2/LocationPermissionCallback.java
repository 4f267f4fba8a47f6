/*
 * Decides what follows the location permission request: with permission and a stored position the
 * map screen opens on it, with permission but no position the fragment locates again, and without
 * permission a long toast asks for it.
 */
package app.ui.task.listeners2;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import java.util.List;

/**
 * 定位权限请求回调
 * 已有坐标时打开地图页面，否则重新定位
 */
public final class LocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public LocationPermissionCallback(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List grantedPermissions, List deniedPermissions) {
        if (granted) {
            // Both coordinates must be strictly positive; 0.0 counts as no position, so latitude
            // 31.2 with longitude 0.0 goes to startLocation instead.
            if (!(fragment.latitude <= 0.0) && !(fragment.longitude <= 0.0)) {
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                // canReset carries the fragment's editable flag; request code 100 tags the map
                // screen's result for the fragment.
                intent.putExtra("canReset", fragment.editable);
                fragment.startActivityForResult(intent, 100);
            } else {
                fragment.startLocation();
            }
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
