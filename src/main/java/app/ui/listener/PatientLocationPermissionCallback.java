/*
 * Handles the result of the patient visit fragment's permission request. On a full grant it either
 * starts locating or opens the map at the known coordinates. On any denial it shows a long toast.
 */
package app.ui.listener;

import android.content.Intent;

import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

import java.util.List;

public final class PatientLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientLocationPermissionCallback(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean isAllGrant, List grantedList, List deniedList) {
        if (isAllGrant) {
            // Without a known position, locate first instead of opening the map.
            if (fragment.latitude <= 0 || fragment.longitude <= 0) {
                // A zero or negative value in either coordinate counts as unknown. For example,
                // latitude 0 with longitude 120 still starts locating.
                fragment.startLocation();
            } else {
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                // canReset copies the fragment's editable flag, so a read-only form opens the map
                // with that flag false.
                intent.putExtra("canReset", fragment.editable);
                // The map's result comes back to this fragment under request code 100.
                fragment.startActivityForResult(intent, 100);
            }
        } else {
            com.azhon.basic.utils.ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
