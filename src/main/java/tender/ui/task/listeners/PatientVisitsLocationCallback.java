/*
 * Receives the PermissionX result for the patient-visit location request. It starts location on
 * the fragment only when every requested permission was granted. Otherwise it shows a long toast
 * asking the user to grant permission in settings.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

public final class PatientVisitsLocationCallback implements RequestCallback{
    public final PatientVisitsServiceFragmentV4 fragment;

    public PatientVisitsLocationCallback(PatientVisitsServiceFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean isAllGranted, List<String> grantedList,
                                   List<String> deniedList) {
        final PatientVisitsServiceFragmentV4 self = fragment;
        // A partial grant counts as a failure and goes to the toast branch, the same as a full
        // denial.
        if (isAllGranted) self.startLocation();
        else ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
    }
}
