/*
 * Receives the location permission result for the clinical terminal form. It starts location on
 * the fragment only when every requested permission is granted. Otherwise a long toast says the
 * task needs location and points the user to settings.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import java.util.List;

public final class ClinicalTerminalLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalLocationPermissionCallback(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean all, List list, List list2) {
        ClinicalTerminalMaintenanceFragment fragment = this.fragment;
        if (all) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
