/*
 * Handles the outcome of a permission request for the clinical survey hospital-info fragment: on a
 * full grant it may start location, otherwise it closes the hosting activity and shows a long
 * toast asking for the permission in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import java.util.List;

// 临床调研-医院信息-权限回调
public final class ClinicalHospitalPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalHospitalInformationResearchFragmentV2 hospitalFragment;

    @Override
    public final void onResult(boolean allGranted, List grantedPermissions, List deniedPermissions) {
        ClinicalHospitalInformationResearchFragmentV2 fragment = this.hospitalFragment;
        if (allGranted) {
            // Location starts only when detailId is zero or negative; a positive detailId skips
            // it.
            if (fragment.detailId <= 0)
                fragment.startLocation();
        } else {
            if (fragment.getActivity() != null)
                fragment.getActivity().finish();
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }

    public ClinicalHospitalPermissionCallback(ClinicalHospitalInformationResearchFragmentV2 hospitalFragment) {
        this.hospitalFragment = hospitalFragment;
    }
}
