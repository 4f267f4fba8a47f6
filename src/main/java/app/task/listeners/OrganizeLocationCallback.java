/*
 * Receives the outcome of the meeting fragment's location permission request. If granted, it calls
 * startLocation on the fragment. Otherwise it shows a long toast saying the task needs location
 * and that permission should be granted in settings.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import java.util.List;
import java.util.Objects;

public final class OrganizeLocationCallback implements RequestCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    @Override
    public final void onResult(boolean success, List list, List grantedPermissions) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        // Throws NullPointerException for a null fragment before either branch runs.
        Objects.requireNonNull(fragment);
        if (success) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }

    public OrganizeLocationCallback(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }
}
