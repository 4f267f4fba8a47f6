/*
 * Handles the location permission result for a clinical professional visits fragment. A full grant
 * may start locating, while any denial closes the host activity and explains why in a long toast.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import java.util.List;

public final class ClinicalVisitsPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalProfessionalVisitsFragment fragment;

    public ClinicalVisitsPermissionCallback(ClinicalProfessionalVisitsFragment clinicalProfessionalVisitsFragment) {
        this.fragment = clinicalProfessionalVisitsFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        ClinicalProfessionalVisitsFragment clinicalProfessionalVisitsFragment = this.fragment;
        // When granted, locating starts only while latitude is at most zero, that is while no
        // position is known yet.
        if (allGranted) {
            if (clinicalProfessionalVisitsFragment.latitude <= 0) {
                clinicalProfessionalVisitsFragment.startLocation();
                return;
            }
            // If a position is already known, a grant changes nothing.
            return;
        }
        // getActivity is null when the fragment is detached. In that case finish is skipped, but
        // the toast is still shown.
        if (clinicalProfessionalVisitsFragment.getActivity() != null) {
            clinicalProfessionalVisitsFragment.getActivity().finish();
        }
        ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
    }
}
