/*
 * Handles the result of a location permission request for the clinical terminal form. When every
 * permission is granted, it either starts locating because no coordinate is known yet, or opens
 * the map screen at the known coordinates under request code 100. A refusal only shows a toast.
 */
package app.ui.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import java.util.List;

public final class ClinicalTerminalLocationListener2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalLocationListener2(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List rejectedList, List es) {
        ClinicalTerminalMaintenanceFragment fragment = this.fragment;
        if (allGranted) {
            // Zero or below for either coordinate is read as having no fix yet, so startLocation
            // runs instead of opening the map.
            if (fragment.latitude <= 0 || fragment.longitude <= 0) {
                fragment.startLocation();
            } else {
                // 跳转到地图选择界面，传递已获取的经纬度
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                intent.putExtra("canReset", fragment.editable);
                // The map screen's result returns to this fragment under request code 100.
                fragment.startActivityForResult(intent, 100);
            }
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }

}
