/*
 * Acts on the location permission result for the patient visits form. Without a full grant it
 * shows a long toast. With full permissions and a stored position, it opens CommonMapActivity for
 * result code 100. With full permissions and no stored position, it starts location on the
 * fragment.
 */
package app.ui.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

import java.util.List;

public final class PatientVisitsLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PatientVisitsServiceFragment fragment;

    public PatientVisitsLocationPermissionCallback(PatientVisitsServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean all, List list, List list2) {
        PatientVisitsServiceFragment fragment = this.fragment;
        if (!all) {
            ToastUtils.showLong("该功能需要您授权定位权限");
        } else if (fragment.latitude <= 0.0d || fragment.longitude <= 0.0d) {
            fragment.startLocation();
        } else {
            Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
            intent.putExtra("latitude", fragment.latitude);
            intent.putExtra("longitude", fragment.longitude);
            // canReset passes the fragment's editable flag to the map screen.
            intent.putExtra("canReset", fragment.editable);
            fragment.startActivityForResult(intent, 100);
        }
    }
}
