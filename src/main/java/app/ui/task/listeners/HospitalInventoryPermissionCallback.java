/*
 * Handles the answer to a permission request for the inventory form, which needs location.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import java.util.List;

public final class HospitalInventoryPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryPermissionCallback(HospitalInventoryDataCollectionFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onResult(boolean all, List<String> grantedList, List<String> deniedList) {
        final HospitalInventoryDataCollectionFragment fragment = this.fragment;
        // When every permission is granted, location starts only for a new task (taskId of zero or
        // less); an existing task starts nothing here.
        if (all) {
            if (fragment.taskId <= 0) {
                fragment.startLocation();
            }
        } else {
            // A partial grant counts as denial: the screen is closed and the user is told to grant
            // the permission in settings.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
