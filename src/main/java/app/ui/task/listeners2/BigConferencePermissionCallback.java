/*
 * Handles the location-permission result for the large-conference task screen; a full grant starts
 * location only when the task id is zero or less.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import java.util.List;

public final class BigConferencePermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final HostBigAcademicConferencesFragmentV2 fragment;

    public BigConferencePermissionCallback(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        HostBigAcademicConferencesFragmentV2 fragment = this.fragment;
        if (allGranted) {
            // A positive task id skips location even when every permission is granted.
            if (fragment.taskId <= 0) {
                fragment.startLocation();
            }
        } else {
            // getActivity() is null once the fragment is detached, so the finish is skipped then,
            // but the toast still shows.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
