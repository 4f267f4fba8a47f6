/*
 * Handles the permission result on the professional visits screen. If granted and a position is
 * already known, it opens CommonMapActivity with the coordinates and the editable flag, and
 * expects a result under request code 100. If granted with no position, it starts location. If
 * refused, a fixed long toast is shown.
 */
package app.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

import java.util.List;

public final class ProfessionalVisitsLocationCallback implements RequestCallback {
    public ProfessionalVisitsLocationCallback(ClinicalProfessionalVisitsFragmentV33 fragment) {
        this.fragment = fragment;
    }

    public final ClinicalProfessionalVisitsFragmentV33 fragment;

    @Override
    public final void onResult(boolean granted, List permissions, List rejected) {
        if (granted) {
            // Both coordinates must be above zero. For example, latitude 30.5 with longitude 0.0
            // counts as unknown, so location starts instead of the map.
            if (!(fragment.latitude <= 0.0) && !(fragment.longitude <= 0.0)) {
                // A position is already known, so show it on the map
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                intent.putExtra("canReset", fragment.editable);
                // Request code 100 tags the map's result when it returns to this fragment.
                fragment.startActivityForResult(intent, 100);
            } else {
                fragment.startLocation();
            }
        } else {
            ToastUtils.showLong("\u8be5\u529f\u80fd\u9700\u8981\u60a8\u6388\u6743\u5b9a\u4f4d\u6743\u9650");
        }
    }
}
