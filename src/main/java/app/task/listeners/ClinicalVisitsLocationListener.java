/*
 * Acts on the location permission result for the clinical visits fragment. On full grant it starts
 * location only when no positive latitude is stored yet. On any denial it closes the host activity
 * and shows a long toast.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

import java.util.List;

public final class ClinicalVisitsLocationListener implements RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV33 fragment;

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        ClinicalProfessionalVisitsFragmentV33 fragment = this.fragment;
        if (allGranted) {
            // A latitude of zero or below counts as not yet located, so a fragment that already
            // holds a positive latitude does not restart location.
            if (fragment.latitude <= 0) {
                fragment.startLocation();
            }
        } else {
            // getActivity() returns null once the fragment is detached, so the finish call is
            // guarded.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("\u8be5\u4efb\u52a1\u9700\u8981\u5b9a\u4f4d\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u4e88\u6743\u9650");
        }
    }

    public ClinicalVisitsLocationListener(ClinicalProfessionalVisitsFragmentV33 clinicalProfessionalVisitsFragmentV33) {
        this.fragment = clinicalProfessionalVisitsFragmentV33;
    }
}
