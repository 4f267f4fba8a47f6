/*
 * Location-permission result handler that either starts a location fix or, when coordinates are
 * already known, opens the map screen centred on them.
 */
package tender.ui.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import java.util.List;

public final class OrganizeLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public OrganizeLocationCallback(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, List permissions, List deniedPermissions) {
        if (success) {
            // A latitude or longitude of zero or less counts as no position yet, so startLocation
            // runs instead; for example, 31.2 with 0.0 still starts a fix.
            if (fragment.latitude <= 0 || fragment.longitude <= 0) fragment.startLocation();
            else {
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                // canReset mirrors canEdit, and the map's result comes back to the fragment under
                // request code 100.
                intent.putExtra("canReset", fragment.canEdit);
                fragment.startActivityForResult(intent, 100);
            }
        } else ToastUtils.showLong("该功能需要您授权定位权限");
    }
}
