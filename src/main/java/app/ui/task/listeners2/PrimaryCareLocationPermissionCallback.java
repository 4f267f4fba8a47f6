/*
 * Receives the PermissionX answer for the primary-care fragment's permission request. On a full
 * grant, it either starts location or opens CommonMapActivity on the stored coordinates. On any
 * refusal, it shows a long toast saying the feature needs location permission.
 */
package app.ui.task.listeners2;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import java.util.List;
import java.util.Objects;

public final class PrimaryCareLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PrimaryCareMaintenanceFragmentV2 fragment;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PrimaryCareMaintenanceFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (allGranted) {
            // Any coordinate that is zero or negative counts as not yet located. For example,
            // latitude 31.2 with longitude 0.0 calls startLocation instead of opening the map.
            if (fragment.latitude <= 0.0d || fragment.longitude <= 0.0d) {
                fragment.startLocation();
            } else {
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                // canReset mirrors the fragment's editable flag. The map's answer comes back to
                // the fragment's onActivityResult under request code 100.
                intent.putExtra("canReset", fragment.editable);
                fragment.startActivityForResult(intent, 100);
            }
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }

    public PrimaryCareLocationPermissionCallback(PrimaryCareMaintenanceFragmentV2 primaryCareMaintenanceFragmentV2) {
        this.fragment = primaryCareMaintenanceFragmentV2;
    }
}
