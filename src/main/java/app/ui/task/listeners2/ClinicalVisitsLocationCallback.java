/*
 * Handles the location permission result for the clinical professional visits screen. If every
 * permission is granted and the fragment has a usable fix, it opens CommonMapActivity at that
 * spot. Without a fix it asks the fragment to locate first. A refusal only shows a toast.
 */
package app.ui.task.listeners2;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import java.util.List;

/**
 * [职责]: Handle location permission result for Clinical Professional Visits.
 */
public final class ClinicalVisitsLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public ClinicalVisitsLocationCallback(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List granted, List denied) {
        ClinicalProfessionalVisitsFragmentV2 f = fragment;
        if (allGranted) {
            // A coordinate of zero or below counts as no fix. For example, latitude 31.2 with
            // longitude 0 still goes to initLocation instead of the map.
            if (f.latitude <= 0 || f.longitude <= 0) {
                f.initLocation();
            } else {
                Intent mapIntent = new Intent(f.getActivity(), CommonMapActivity.class);
                mapIntent.putExtra("latitude", f.latitude);
                mapIntent.putExtra("longitude", f.longitude);
                // canReset passes the fragment's editable flag, so the map matches the screen's
                // edit mode.
                mapIntent.putExtra("canReset", f.editable);
                // The map's result returns to the fragment's onActivityResult under request code
                // 100.
                f.startActivityForResult(mapIntent, 100);
            }
        } else {
            // The toast asks the user to grant location permission. No retry is made.
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
