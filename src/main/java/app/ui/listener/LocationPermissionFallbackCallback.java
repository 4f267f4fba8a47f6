/*
 * Handles a location permission result more strictly than LocationPermissionCallback. A denial
 * finishes the hosting activity and shows a toast, and a grant starts location only when taskId is
 * zero or below.
 */
package app.ui.listener;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class LocationPermissionFallbackCallback implements RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public LocationPermissionFallbackCallback(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        ClinicalProfessionalVisitsFragmentV5 self = fragment;
        if (granted) {
            // Any taskId above zero, such as 5, means a grant does nothing here.
            if (self.taskId <= 0) {
                self.startLocation();
            }
        } else {
            // getActivity() is null once the fragment is detached, so the finish call is skipped
            // and only the toast is shown.
            if (self.getActivity() != null) {
                self.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
