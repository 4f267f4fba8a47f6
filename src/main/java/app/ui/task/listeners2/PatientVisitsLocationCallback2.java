/*
 * Handles the result of the location permission request on the patient visits form. When granted,
 * it either shows the stored position on the map screen or starts a fresh location fix. When
 * denied, it only shows a long toast.
 */
package app.ui.task.listeners2;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import java.util.List;

public final class PatientVisitsLocationCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsLocationCallback2(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        PatientVisitsServiceFragmentV2 fragment = this.fragment;
        if (granted) {
            // Without a known position, locate first instead of opening the map
            if (!(fragment.latitude <= 0.0) && !(fragment.longitude <= 0.0)) {
                // This branch runs only when latitude and longitude are both above zero; 0.0 or
                // any negative value on either one goes to startLocation.
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                intent.putExtra("canReset", fragment.editable);
                // canReset carries the editable flag to the map, and the chosen spot returns to
                // the fragment under request code 100.
                fragment.startActivityForResult(intent, 100);
            } else {
                fragment.startLocation();
            }
        } else {
            // Denial shows only this toast; neither the map nor locating starts.
            ToastUtils.showLong("\u8be5\u529f\u80fd\u9700\u8981\u60a8\u6388\u6743\u5b9a\u4f4d\u6743\u9650");
        }
    }
}
