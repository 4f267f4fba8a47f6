/*
 * Acts on a location permission result for the primary care maintenance screen. When permission is
 * granted and the coordinates are known, it opens the map at them. When permission is granted
 * without coordinates, it starts locating. When permission is denied, it shows a long toast saying
 * location access is needed.
 */
package app.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import java.util.List;
import java.util.Objects;

public final class PrimaryCareMapPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    public PrimaryCareMapPermissionCallback(PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (granted) {
            // Zero or negative values count as unknown; for example, latitude 0.0 starts locating,
            // and no map opens on this call.
            if (fragment.latitude <= 0.0d || fragment.longitude <= 0.0d) {
                fragment.startLocating();
                return;
            }
            Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
            intent.putExtra("latitude", fragment.latitude);
            intent.putExtra("longitude", fragment.longitude);
            intent.putExtra("canReset", fragment.editable);
            // The map's result returns to the fragment's onActivityResult under request code 100,
            // and the editable flag is sent as canReset.
            fragment.startActivityForResult(intent, 100);
            return;
        }
        ToastUtils.showLong("该功能需要您授权定位权限");
    }
}
