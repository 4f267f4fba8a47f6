/*
 * Receives the result of the location permission request made while the patient visits form is
 * being filled.
 */
package app.ui.listener;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

import java.util.List;

/**
 * @des PatientVisitsServiceFragmentV5 of app 权限回调
 */
public final class PatientVisitsPermissionCallback implements RequestCallback {

    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientVisitsPermissionCallback(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // Location starts only when every requested permission was granted. Otherwise a long toast
        // with the escaped message is shown and nothing else happens.
        if (allGranted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("\u8be5\u4efb\u52a1\u9700\u8981\u5b9a\u4f4d\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u4e88\u6743\u9650");
        }
    }


}
