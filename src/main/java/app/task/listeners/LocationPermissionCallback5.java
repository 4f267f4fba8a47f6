/*
 * Handles the result of a location permission request for the clinical visits fragment. If granted
 * and no position is known yet, it calls startLocation. If a position exists, it opens
 * CommonMapActivity with latitude, longitude and canReset=false under request code 100. If
 * refused, it shows a long toast saying location permission is needed.
 */
package app.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV3;

import java.util.List;
import java.util.Objects;

public final class LocationPermissionCallback5 implements RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV3 fragment;

    @Override
    public final void onResult(boolean result, List list, List list2) {
        ClinicalProfessionalVisitsFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (result) {
            // Zero or negative coordinates count as no position, so latitude 0.0 with longitude
            // 116.4 still calls startLocation instead of opening the map.
            if (fragment.latitude <= 0.0d || fragment.longitude <= 0.0d) {
                fragment.startLocation();
                return;
            }
            Intent i = new Intent(fragment.getActivity(), CommonMapActivity.class);
            i.putExtra("latitude", fragment.latitude);
            i.putExtra("longitude", fragment.longitude);
            i.putExtra("canReset", false);
            fragment.startActivityForResult(i, 100);
            return;
        }
        ToastUtils.showLong("该功能需要您授权定位权限");
    }

    public LocationPermissionCallback5(ClinicalProfessionalVisitsFragmentV3 clinicalProfessionalVisitsFragmentV3) {
        super();
        this.fragment = clinicalProfessionalVisitsFragmentV3;
    }
}
