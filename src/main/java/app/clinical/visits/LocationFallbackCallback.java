/*
 * Handles the answer to a location permission request. When every permission is granted and
 * recordId is zero or below, the fragment starts locating; a positive recordId leaves it idle.
 */
package app.clinical.visits;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;

import java.util.List;

public final class LocationFallbackCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV6 fragment;

    public LocationFallbackCallback(ClinicalProfessionalVisitsFragmentV6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List list, List list2) {
        ClinicalProfessionalVisitsFragmentV6 fragment = this.fragment;
        if (allGranted) {
            if (fragment.recordId <= 0) {
                fragment.startLocation();
                return;
            }
            return;
        }
        // On refusal the host activity is closed, guarded against a detached fragment, and a long
        // toast then asks the user to grant location in settings.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
    }
}
