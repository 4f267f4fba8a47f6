/*
 * Handles the outcome of a permission request on the terminal maintenance screen. On a grant it
 * starts location only for a task whose id is not positive. On a denial it closes the screen and
 * shows a long toast asking for the permission in settings.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import java.util.List;

public final class ClinicalTerminalLocationListener implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalLocationListener(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, List deniedForever, List denied) {
        ClinicalTerminalMaintenanceFragment fragment = this.fragment;
        if (success) {
            // A taskId of 0 or below starts location; with a positive id the grant causes no
            // further action.
            if (fragment.taskId <= 0) {
                fragment.startLocation();
            }
        } else {
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
