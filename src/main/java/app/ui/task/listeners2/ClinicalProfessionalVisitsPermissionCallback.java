/*
 * Permission callback for the clinical professional visits screen. It calls initLocation when
 * every requested permission is granted. On any denial it shows a long toast asking for location
 * permission in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import java.util.List;
import java.util.Objects;

public final class ClinicalProfessionalVisitsPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public ClinicalProfessionalVisitsPermissionCallback(ClinicalProfessionalVisitsFragmentV2 clinicalProfessionalVisitsFragmentV2) {
        this.fragment = clinicalProfessionalVisitsFragmentV2;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        ClinicalProfessionalVisitsFragmentV2 clinicalProfessionalVisitsFragmentV2 = this.fragment;
        // requireNonNull throws right away if no fragment was supplied, before either branch runs.
        Objects.requireNonNull(clinicalProfessionalVisitsFragmentV2);
        // When allGranted is true, initLocation runs. Denial only shows a toast; the screen stays open.
        if (allGranted) {
            clinicalProfessionalVisitsFragmentV2.initLocation();
        } else {
            // grantedList and deniedList are ignored, so a partial grant is treated like a full
            // denial.
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
