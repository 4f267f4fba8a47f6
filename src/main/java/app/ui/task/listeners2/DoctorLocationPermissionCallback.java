/*
 * Handles the location permission result for the doctor questionnaire. When access is granted, it
 * opens the map screen at the stored coordinates, or starts a new location fix if they are unset.
 * When access is denied, it shows a long toast.
 */
package app.ui.task.listeners2;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import java.util.List;

public final class DoctorLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorLocationPermissionCallback(DoctorQuestionnaireInquiryFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, List grantedPermissions, List deniedPermissions) {
        DoctorQuestionnaireInquiryFragmentV2 f = fragment;
        if (success) {
            // Zero or below counts as unset. Both latitude and longitude must be positive to open
            // the map; for example, latitude 0 falls through to startLocation.
            if (!(f.latitude <= 0)) {
                if (!(f.longitude <= 0)) {
                    Intent intent = new Intent(f.getActivity(), CommonMapActivity.class);
                    intent.putExtra("latitude", f.latitude);
                    intent.putExtra("longitude", f.longitude);
                    intent.putExtra("canReset", f.editable);
                    // Request code 100 tags the map result when it returns to this fragment.
                    // canReset carries the fragment's editable flag, and the return skips
                    // startLocation.
                    f.startActivityForResult(intent, 100);
                    return;
                }
            }
            f.startLocation();
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
