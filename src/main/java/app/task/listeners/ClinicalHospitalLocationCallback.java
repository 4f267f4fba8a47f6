/*
 * Reacts to the location permission result. A denial finishes the hosting activity when there is
 * one and shows a long toast asking for the permission in settings. A grant starts location only
 * when recordId is zero or negative.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import java.util.List;

public final class ClinicalHospitalLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        ClinicalHospitalInformationResearchFragmentV3 fragment = this.fragment;
        if (!granted) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        } else if (fragment.recordId <= 0) {
            fragment.startLocation();
        }
    }

    public ClinicalHospitalLocationCallback(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
