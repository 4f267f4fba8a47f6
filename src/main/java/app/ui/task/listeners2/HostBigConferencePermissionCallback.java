/*
 * Starts location on the big conference fragment when every requested permission is granted.
 * Otherwise it shows a long toast asking for the permission in settings.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import java.util.List;

public final class HostBigConferencePermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final HostBigAcademicConferencesFragmentV2 fragment;

    public HostBigConferencePermissionCallback(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            // Only a full grant reaches startLocation; a partial grant takes the toast path.
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
