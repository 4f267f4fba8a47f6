/*
 * Handles the result of a location permission request for the business channel fragment. When
 * permission is granted, it either starts a fresh location fix or opens CommonMapActivity on the
 * fragment's stored coordinates and edit flag. When permission is refused, it only shows a long
 * toast.
 */
package app.ui.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import java.util.List;

public final class BusinessChannelLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {
    private final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelLocationCallback(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, List grantedList, List deniedList) {
        if (success) {
            // Both coordinates must be strictly positive before the map opens. For example,
            // latitude 0 with longitude 116 calls startLocation and returns without launching
            // anything.
            if (fragment.latitude <= 0 || fragment.longitude <= 0) {
                fragment.startLocation();
                return;
            }
            Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
            intent.putExtra("latitude", fragment.latitude);
            intent.putExtra("longitude", fragment.longitude);
            intent.putExtra("canReset", fragment.editable);
            // Request code 100 is the value the fragment's onActivityResult receives when the map
            // screen returns.
            fragment.startActivityForResult(intent, 100);
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
