/*
 * Handles the location permission answer before opening the map for the hospital inventory form.
 * With permission and known coordinates it opens CommonMapActivity centred on them; without
 * coordinates it starts locating; without permission it shows a toast.
 */
package app.ui.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import java.util.List;

public final class HospitalInventoryMapCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryMapCallback(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allowed, List granted, List denied) {
        HospitalInventoryDataCollectionFragment fragment = this.fragment;
        if (allowed) {
            // Both coordinates must be above zero; a zero or negative value, for example latitude
            // 0 before any fix, starts a new location instead of opening the map.
            if (!(fragment.latitude <= 0) && !(fragment.longitude <= 0)) {
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                intent.putExtra("canReset", fragment.editable);
                // canReset carries the form's editable flag, and request code 100 identifies this
                // launch when the result comes back to the fragment.
                fragment.startActivityForResult(intent, 100);
            } else {
                fragment.startLocation();
            }
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
