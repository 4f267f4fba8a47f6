/*
 * Receives the outcome of the location request that ClinicalVisitsDataObserver makes when no
 * address is saved. A full grant starts locating. Any refusal shows a long toast pointing to
 * settings, and unlike LocationFallbackCallback the screen stays open.
 */
package app.clinical.visits;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;

import java.util.List;
import java.util.Objects;

public final class LocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV6 fragment;

    public LocationPermissionCallback(ClinicalProfessionalVisitsFragmentV6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List list, List list2) {
        ClinicalProfessionalVisitsFragmentV6 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (allGranted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
