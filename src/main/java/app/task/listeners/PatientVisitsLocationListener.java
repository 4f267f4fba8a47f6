/*
 * Handles the location permission result for the patient visits fragment. Full grant starts
 * location every time, with no check of a stored latitude. Any denial finishes the host activity
 * when attached and shows a long toast.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV3;

import java.util.List;

public final class PatientVisitsLocationListener implements RequestCallback {
    public final PatientVisitsServiceFragmentV3 fragment;

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        PatientVisitsServiceFragmentV3 fragment = this.fragment;
        if (allGranted) {
            fragment.startLocation();
        } else {
            // Finishing comes before the toast. getActivity() is null after detach, hence the
            // guard.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("\u8be5\u4efb\u52a1\u9700\u8981\u5b9a\u4f4d\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u4e88\u6743\u9650");
        }
    }

    public PatientVisitsLocationListener(PatientVisitsServiceFragmentV3 patientVisitsServiceFragmentV3) {
        this.fragment = patientVisitsServiceFragmentV3;
    }
}
