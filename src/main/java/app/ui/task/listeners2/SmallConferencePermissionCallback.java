/*
 * Starts location for the small-conference task once every requested permission is granted, with
 * no task-id check.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import java.util.List;
import java.util.Objects;

public final class SmallConferencePermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public SmallConferencePermissionCallback(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        HostSmallAcademicConferencesFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (allGranted) {
            fragment.startLocation();
        } else {
            // On denial only a long toast asks for the permission in settings, and the screen
            // stays open.
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
