/*
 * Reacts to a location permission result for the terminal-maintenance fragment: on grant it either
 * opens the map screen with the fragment's stored coordinates or asks the fragment to locate
 * first, and on denial it only shows a long toast.
 */
package app.ui.task.listeners2;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import java.util.List;

// 临床终端-维护信息-定位权限回调2
public final class ClinicalMaintenanceLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalTerminalMaintenanceFragmentV2 maintenanceFragment;

    @Override
    public final void onResult(boolean granted, List grantedPermissions, List deniedPermissions) {
        ClinicalTerminalMaintenanceFragmentV2 fragment = this.maintenanceFragment;
        if (granted) {
            // 已有坐标时直接打开地图，否则先定位
            if (!(fragment.latitude <= 0.0) && !(fragment.longitude <= 0.0)) {
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                // canReset mirrors the fragment's editable flag, and the map result returns to the
                // fragment under request code 100.
                intent.putExtra("canReset", fragment.editable);
                fragment.startActivityForResult(intent, 100);
            } else {
                fragment.startLocation();
            }
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }

    public ClinicalMaintenanceLocationCallback(ClinicalTerminalMaintenanceFragmentV2 maintenanceFragment) {
        this.maintenanceFragment = maintenanceFragment;
    }
}
