/*
 * Handles the location permission result for the primary care fragment. A refusal shows a message.
 * A grant without a stored position starts locating, and a grant with one opens CommonMapActivity
 * on that position for a result.
 */
package app.ui.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import java.util.List;
import java.util.Objects;

public final class LocationPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final PrimaryCareMaintenanceFragment fragment;

    public LocationPermissionCallback2(PrimaryCareMaintenanceFragment primaryCareMaintenanceFragment) {
        this.fragment = primaryCareMaintenanceFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PrimaryCareMaintenanceFragment primaryCareMaintenanceFragment = this.fragment;
        Objects.requireNonNull(primaryCareMaintenanceFragment);
        if (!allGranted) {
            ToastUtils.showLong("该功能需要您授权定位权限");
        } else if (primaryCareMaintenanceFragment.latitude <= 0.0d || primaryCareMaintenanceFragment.longitude <= 0.0d) {
            // Either coordinate at 0.0 or below counts as no position. A stored negative latitude
            // or longitude therefore also starts locating again instead of opening the map.
            primaryCareMaintenanceFragment.startLocation();
        } else {
            Intent intent = new Intent(primaryCareMaintenanceFragment.getActivity(), CommonMapActivity.class);
            intent.putExtra("latitude", primaryCareMaintenanceFragment.latitude);
            intent.putExtra("longitude", primaryCareMaintenanceFragment.longitude);
            // canReset carries the fragment's editable flag into the map screen.
            intent.putExtra("canReset", primaryCareMaintenanceFragment.editable);
            // Request code 100 comes back to this fragment's onActivityResult, which must check
            // for the same code.
            primaryCareMaintenanceFragment.startActivityForResult(intent, 100);
        }
    }
}
