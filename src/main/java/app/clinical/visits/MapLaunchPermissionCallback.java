/*
 * Opens the map screen once location permission is granted, passing the fragment's coordinates and
 * its editable flag as "canReset"; a refusal only shows a toast.
 */
package app.clinical.visits;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;

import java.util.List;
import java.util.Objects;

public final class MapLaunchPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV6 fragment;

    public MapLaunchPermissionCallback(ClinicalProfessionalVisitsFragmentV6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean b, List list, List list2) {
        ClinicalProfessionalVisitsFragmentV6 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (b) {
            // A coordinate of zero or less counts as not yet known, e.g. latitude 0.0 before any
            // fix, so a fresh location is started instead of opening the map.
            if (fragment.latitude <= 0.0d || fragment.longitude <= 0.0d) {
                fragment.startLocation();
                return;
            }
            Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
            intent.putExtra("latitude", fragment.latitude);
            intent.putExtra("longitude", fragment.longitude);
            intent.putExtra("canReset", fragment.editable);
            // Request code 100 identifies this launch when the map screen returns its result to
            // the fragment.
            fragment.startActivityForResult(intent, 100);
            return;
        }
        ToastUtils.showLong("该功能需要您授权定位权限");
    }
}
