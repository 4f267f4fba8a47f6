/*
 * Receives the PermissionX answer for the small-conference fragment. When every permission is
 * granted, it starts location only if taskId is zero or negative. When any permission is refused,
 * it closes the host activity and shows a long toast saying the task needs location and asking the
 * user to grant it in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import java.util.List;

public final class HostSmallConferencePermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final HostSmallAcademicConferencesFragmentV2 fragment;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        HostSmallAcademicConferencesFragmentV2 fragment = this.fragment;
        if (allGranted) {
            // A positive taskId skips startLocation, so a full grant then does nothing further
            // here.
            if (fragment.taskId <= 0) {
                fragment.startLocation();
            }
        } else {
            // getActivity can return null once the fragment is detached, so finish is called only
            // when an activity exists; the toast is shown either way.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }

    public HostSmallConferencePermissionCallback2(HostSmallAcademicConferencesFragmentV2 hostSmallAcademicConferencesFragmentV2) {
        this.fragment = hostSmallAcademicConferencesFragmentV2;
    }
}
