/*
 * Receives the PermissionX result for the location request of the clinical hospital research
 * fragment. It either starts locating or tells the user to grant the permission in settings.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import java.util.List;
import java.util.Objects;

public final class ClinicalHospitalLocationPermission implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalHospitalLocationPermission(ClinicalHospitalInformationResearchFragmentV3 clinicalHospitalInformationResearchFragmentV3) {
        this.fragment = clinicalHospitalInformationResearchFragmentV3;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        ClinicalHospitalInformationResearchFragmentV3 clinicalHospitalInformationResearchFragmentV3 = this.fragment;
        Objects.requireNonNull(clinicalHospitalInformationResearchFragmentV3);
        // Only a full grant starts location. If any requested permission is denied, even with
        // others granted, only a long toast is shown.
        if (allGranted) {
            clinicalHospitalInformationResearchFragmentV3.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
