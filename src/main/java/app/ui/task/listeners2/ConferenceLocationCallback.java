/*
 * Handles the result of a location permission request for the large conference form. When granted,
 * it opens the map screen at the fragment's stored coordinates, or starts locating when either
 * coordinate is not positive. When denied, it shows a long toast.
 */
package app.ui.task.listeners2;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import java.util.List;

public final class ConferenceLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final HostBigAcademicConferencesFragmentV2 fragment;

    public ConferenceLocationCallback(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        HostBigAcademicConferencesFragmentV2 fragment = this.fragment;
        if (granted) {
            // Without a known position, locate first instead of opening the map
            if (!(fragment.latitude <= 0.0) && !(fragment.longitude <= 0.0)) {
                // Both coordinates must be above zero to reach this point, e.g. 31.2 and 121.5; a
                // value of 0.0 or a negative one such as -74.0 takes the locate branch instead.
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                intent.putExtra("canReset", fragment.isEditable);
                // canReset mirrors isEditable, and the map result returns to the fragment under
                // request code 100.
                fragment.startActivityForResult(intent, 100);
            } else {
                fragment.startLocation();
            }
        } else {
            ToastUtils.showLong("\u8be5\u529f\u80fd\u9700\u8981\u60a8\u6388\u6743\u5b9a\u4f4d\u6743\u9650");
        }
    }
}
