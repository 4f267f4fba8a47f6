/*
 * Handles the location permission result for the hospital inventory data collection screen. If all
 * permissions are granted and a fix exists, it opens CommonMapActivity centred on it. If the fix
 * is missing it starts locating. If the permission is refused it shows a toast.
 */
package app.ui.task.listeners2;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import java.util.List;

/**
 * [职责]: Handle location permission result for Hospital Inventory.
 */
public final class HospitalInventoryLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryLocationCallback(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List granted, List denied) {
        HospitalInventoryDataCollectionFragmentV2 f = fragment;
        if (allGranted) {
            // Zero or negative latitude or longitude is read as no fix. For example, latitude 0
            // with longitude 121.5 triggers startLocation instead of the map.
            if (f.latitude <= 0 || f.longitude <= 0) {
                f.startLocation();
            } else {
                Intent mapIntent = new Intent(f.getActivity(), CommonMapActivity.class);
                mapIntent.putExtra("latitude", f.latitude);
                mapIntent.putExtra("longitude", f.longitude);
                // canReset carries the fragment's editable flag into the map screen.
                mapIntent.putExtra("canReset", f.editable);
                // The chosen location comes back in the fragment's onActivityResult with request
                // code 100.
                f.startActivityForResult(mapIntent, 100);
            }
        } else {
            // A toast asks for location permission. Nothing else happens.
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
