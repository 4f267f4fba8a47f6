/*
 * Opens the map picker once location permission is granted. On success it starts
 * CommonMapActivity, seeded with the fragment's current latitude and longitude, under request code
 * 100. Otherwise it shows a long toast asking for location permission.
 */
package app.ui.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v1.DoctorTrainingFragment;

import java.util.List;
import java.util.Objects;

/**
 * Permission result callback for the location picker; allGranted tells whether the request was granted.
 */
public final class LocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final DoctorTrainingFragment fragment;

    public LocationPermissionCallback(DoctorTrainingFragment doctorTrainingFragment) {
        this.fragment = doctorTrainingFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        DoctorTrainingFragment doctorTrainingFragment = this.fragment;
        // Fails fast with a NullPointerException if the listener was built without a fragment.
        Objects.requireNonNull(doctorTrainingFragment);
        if (allGranted) {
            Intent intent = new Intent(doctorTrainingFragment.getActivity(), CommonMapActivity.class);
            intent.putExtra("latitude", doctorTrainingFragment.latitude);
            intent.putExtra("longitude", doctorTrainingFragment.longitude);
            // The result is delivered to this fragment's onActivityResult, tagged with request
            // code 100.
            doctorTrainingFragment.startActivityForResult(intent, 100);
            // Returning here keeps the denial toast below from showing after a successful grant.
            return;
        }
        ToastUtils.showLong("该功能需要您授权定位权限");
    }
}
