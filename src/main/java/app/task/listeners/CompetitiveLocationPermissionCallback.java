/*
 * Receives the result of a PermissionX location request for the competitive data screen. When
 * every permission is granted, it starts locating; on any denial, it closes the host activity and
 * asks the user to grant location in settings.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import java.util.List;

public final class CompetitiveLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveLocationPermissionCallback(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List allPermissions, List deniedPermissions) {
        if (allGranted) {
            // Only locate when no record exists yet
            if (fragment.taskId <= 0) {
                fragment.startLocating();
            }
        } else {
            // Denial closes the screen because the toast states the task needs location; the null
            // check covers a detached fragment.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
