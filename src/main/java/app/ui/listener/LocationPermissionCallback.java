/*
 * Receives the result of the location permission request made by VisitListObserver for an editable
 * visit with no saved location. A grant calls startLocation on the fragment, and a denial only
 * shows a long toast.
 */
package app.ui.listener;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;
import java.util.Objects;

public final class LocationPermissionCallback implements RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public LocationPermissionCallback(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        ClinicalProfessionalVisitsFragmentV5 self = fragment;
        // A null fragment throws before either branch runs.
        Objects.requireNonNull(self);
        if (granted) {
            self.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
