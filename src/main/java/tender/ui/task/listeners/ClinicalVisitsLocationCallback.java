/*
 * Receives the location permission result for the professional visits form. With permission
 * granted, it either opens the map on the stored coordinates or, if none are known, starts a fresh
 * location lookup. Without permission, it shows a long toast instead.
 */
package tender.ui.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

import java.util.List;

public final class ClinicalVisitsLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public ClinicalVisitsLocationCallback(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean granted, List grantedList, List deniedList) {
        if (granted) {
            // Any coordinate at or below zero counts as unknown. For example, latitude 31.2 with
            // longitude 0.0 calls initLocation and does not open the map.
            if (fragment.latitude <= 0.0d || fragment.longitude <= 0.0d) {
                fragment.initLocation();
                return;
            }
            Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
            intent.putExtra("latitude", fragment.latitude);
            intent.putExtra("longitude", fragment.longitude);
            // canReset carries the fragment's editable flag, and request code 100 is what the
            // fragment's result handler sees when the map returns.
            intent.putExtra("canReset", fragment.editable);
            fragment.startActivityForResult(intent, 100);
            return;
        }
        ToastUtils.showLong("该功能需要您授权定位权限");
    }
}
