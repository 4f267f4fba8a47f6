/*
 * Handles the location permission result. When all permissions are granted, it either opens
 * CommonMapActivity for result at the fragment's stored coordinates or starts locating. A denial
 * shows a long toast.
 */
package app.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV3;

import java.util.List;
import java.util.Objects;

import com.permissionx.guolindev.callback.RequestCallback;

public final class LocationPermissionCallback6 implements RequestCallback {
    public final PatientVisitsServiceFragmentV3 fragment;

    public LocationPermissionCallback6(final PatientVisitsServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedPermissions, List deniedPermissions) {
        PatientVisitsServiceFragmentV3 host = fragment;
        Objects.requireNonNull(host);
        if (allGranted) {
            // Open the map only once a location is known, otherwise locate first
            if (!(host.latitude <= 0.0) && !(host.longitude <= 0.0)) {
                Intent intent = new Intent(host.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", host.latitude);
                intent.putExtra("longitude", host.longitude);
                intent.putExtra("canReset", false);
                // The picked result comes back to the host fragment's onActivityResult under
                // request code 100. The coordinates and the canReset flag are passed as extras.
                host.startActivityForResult(intent, 100);
            } else {
                host.startLocation();
            }
        } else {
            // This is reached whenever any requested permission was refused.
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
