/*
 * Handles the location permission result for the clinical terminal form. Without a usable position
 * it starts locating, and with one it opens the map screen at that point. On denial it shows a
 * long toast asking for the permission.
 */
package app.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class ClinicalTerminalLocationPermissionCallback implements RequestCallback {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;
    public ClinicalTerminalLocationPermissionCallback(final ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onResult(final boolean result, final List grantedList, final List deniedList) {
        final ClinicalTerminalMaintenanceFragmentV3 fragment= this.fragment;{
                if (result) {
                    // A latitude or longitude of zero or below counts as no position yet. For
                    // example, the coordinates 0.0, 0.0 call startLocation instead of opening the
                    // map.
                    if (fragment.latitude <= 0.0 || fragment.longitude <= 0.0) {
                        fragment.startLocation();
                    }
                    else {
                        final Intent intent = new Intent(fragment.getActivity(), (Class)CommonMapActivity.class);
                        intent.putExtra("latitude", fragment.latitude);
                        intent.putExtra("longitude", fragment.longitude);
                        intent.putExtra("canReset", fragment.editable);
                        // Request code 100 lets the fragment match the map's result. canReset
                        // carries the fragment's editable flag to the map.
                        fragment.startActivityForResult(intent, 100);
                    }
                }
                else {
                    ToastUtils.showLong("该功能需要您授权定位权限");
                }
            }
    }
}
