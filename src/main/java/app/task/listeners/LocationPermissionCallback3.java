/*
 * Receives the PermissionX result for location access. If everything was granted, it either starts
 * locating (when no coordinates are stored) or opens CommonMapActivity at the stored point. If
 * anything was denied, it shows a long toast saying the feature needs location permission.
 */
package app.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

import java.util.List;

/**
 * 定位权限请求回调
 */
public final class LocationPermissionCallback3 implements com.permissionx.guolindev.callback.RequestCallback {
    public final PatientVisitsServiceFragmentV33 fragment;

    public LocationPermissionCallback3(PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        PatientVisitsServiceFragmentV33 outer = fragment;
        if (allGranted) {
            // 权限被授予
            if (outer.latitude <= 0 || outer.longitude <= 0) {
                outer.startLocation();
            } else {
                Intent intent = new Intent(outer.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", outer.latitude);
                intent.putExtra("longitude", outer.longitude);
                // canReset passes the fragment's editable flag. Request code 100 marks the reply
                // the fragment gets back from the map screen.
                intent.putExtra("canReset", outer.editable);
                outer.startActivityForResult(intent, 100);
            }
        } else {
            // 权限被拒绝
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
