package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import java.util.List;

public final class ClinicalTerminalPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public ClinicalTerminalPermissionCallback2(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    /**
     * On grant, location starts only while taskId is zero or below. On denial the activity is
     * closed first, and the toast is shown even when no activity is attached.
     */
    @Override
    public void onResult(boolean granted, List list, List list2) {
        ClinicalTerminalMaintenanceFragmentV3 target = fragment;
        if (granted) {
            if (target.taskId <= 0) {
                target.startLocation();
            }
        } else {
            if (target.getActivity() != null) {
                target.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
