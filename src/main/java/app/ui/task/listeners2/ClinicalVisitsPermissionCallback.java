/*
 * Handles the location permission result for the clinical professional visits fragment. A full
 * grant may initialise location, and any denial finishes the host activity and shows a long toast
 * telling the user to grant location in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

public final class ClinicalVisitsPermissionCallback implements RequestCallback {

    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public ClinicalVisitsPermissionCallback(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        ClinicalProfessionalVisitsFragmentV2 target = this.fragment;
        if (allGranted) {
            // Only a taskId of zero or below triggers initLocation.
            if (target.taskId <= 0) {
                target.initLocation();
            }
        } else {
            if (target.getActivity() != null) {
                target.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
