/*
 * Handles the result of the location permission request for the hospital research screen. When
 * permission is granted, it either starts a location fix or opens a map at the fragment's stored
 * coordinates. When it is denied, it shows a toast.
 */
package app.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import java.util.List;

public final class ClinicalHospitalLocationListener implements RequestCallback {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalHospitalLocationListener(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSuccess, List<String> successList, List<String> failList) {
        if (isSuccess) {
            // A coordinate of zero or below counts as not yet known, so either one being unset
            // triggers a fresh fix instead of the map. For example, latitude 30 with longitude 0
            // still starts location.
            if (fragment.latitude <= 0 || fragment.longitude <= 0) {
                fragment.startLocation();
            } else {
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                intent.putExtra("canReset", fragment.editable);
                // canReset carries the fragment's editable flag. The map's result returns to this
                // fragment under request code 100.
                fragment.startActivityForResult(intent, 100);
            }
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
