/*
 * Acts on the answer to the location permission request. If granted, a latitude or longitude at or
 * below zero counts as no position yet and starts location. If granted with both positive, it
 * opens CommonMapActivity at that point, passing the editable flag as canReset. Denial only shows
 * a toast.
 */
package app.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import java.util.List;
import java.util.Objects;

/**
 * 组织科室会议 - 定位权限回调
 */
public final class LocationPermissionCallback4 implements com.permissionx.guolindev.callback.RequestCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public LocationPermissionCallback4(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean granted, List list, List list2) {
        OrganizeDepartmentalMeetingsV3 target = fragment;
        Objects.requireNonNull(target);
        if (granted) {
            if (target.latitude <= 0.0d || target.longitude <= 0.0d) {
                target.startLocation();
            } else {
                Intent intent = new Intent(target.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", target.latitude);
                intent.putExtra("longitude", target.longitude);
                intent.putExtra("canReset", target.editable);
                // Started for a result, so the map's answer comes back to the fragment under
                // request code 100.
                target.startActivityForResult(intent, 100);
            }
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
