/*
 * Responds to a location permission request for the hospital research fragment. With every
 * permission granted, it either starts a location fix or, once coordinates exist, opens
 * CommonMapActivity on them; otherwise it only shows a toast.
 */
package app.ui.task.listeners2;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import java.util.List;

/**
 * 地图位置权限请求回调
 */
public final class LocationPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public LocationPermissionCallback2(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List grantedPermissions, List rejectedPermissions) {
        ClinicalHospitalInformationResearchFragmentV2 self = this.fragment;
        if (allGranted) {
            // A latitude or longitude at or below zero, including an unset 0.0, counts as not
            // located yet, so startLocation runs instead of opening the map.
            if (self.latitude <= 0 || self.longitude <= 0) {
                self.startLocation();
            } else {
                Intent intent = new Intent(self.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", self.latitude);
                intent.putExtra("longitude", self.longitude);
                // editable is passed as "canReset", and the map is started with request code 100,
                // which the fragment's result handler must match to read what comes back.
                intent.putExtra("canReset", self.editable);
                self.startActivityForResult(intent, 100);
            }
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
