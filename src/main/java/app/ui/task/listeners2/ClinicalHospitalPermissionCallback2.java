/*
 * Permission callback for the clinical hospital research screen. It starts location once every
 * requested permission is granted. Otherwise it shows a long toast asking the user to grant
 * location in the system settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import java.util.List;
import java.util.Objects;

public final class ClinicalHospitalPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalPermissionCallback2(ClinicalHospitalInformationResearchFragmentV2 clinicalHospitalInformationResearchFragmentV2) {
        this.fragment = clinicalHospitalInformationResearchFragmentV2;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        ClinicalHospitalInformationResearchFragmentV2 clinicalHospitalInformationResearchFragmentV2 = this.fragment;
        // requireNonNull fails fast with a NullPointerException if the callback was built without
        // a fragment.
        Objects.requireNonNull(clinicalHospitalInformationResearchFragmentV2);
        // When allGranted is true, location starts. Otherwise only a toast appears and the screen stays
        // open.
        if (allGranted) {
            clinicalHospitalInformationResearchFragmentV2.startLocation();
        } else {
            // The granted and denied lists are not read; only the allGranted flag decides the
            // outcome.
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
