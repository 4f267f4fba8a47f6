/*
 * Handles the PermissionX result for the primary care maintenance form: when granted is true it
 * calls fragment.startLocation, and otherwise it shows a long toast with a fixed message.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import java.util.List;

public final class PrimaryCarePermissionListener implements com.permissionx.guolindev.callback.RequestCallback {
    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCarePermissionListener(PrimaryCareMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        PrimaryCareMaintenanceFragment fragment = this.fragment;
        if (granted) {
            // startLocation is reached from here only after the grant.
            fragment.startLocation();
        } else {
            // A denial only informs the user, and no new request is made here.
            ToastUtils.showLong("\u8be5\u4efb\u52a1\u9700\u8981\u5b9a\u4f4d\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u4e88\u6743\u9650");
        }
    }
}
