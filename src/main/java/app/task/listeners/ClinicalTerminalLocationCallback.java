/*
 * Receives the result of a permission request for the clinical terminal maintenance screen. If
 * granted, it calls startLocation on the fragment. If refused, it shows a fixed long toast and
 * leaves the screen open, with no retry.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import java.util.List;

public final class ClinicalTerminalLocationCallback implements RequestCallback {
    public ClinicalTerminalLocationCallback(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    @Override
    public final void onResult(boolean granted, List permissions, List rejected) {
        if (granted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("\u8be5\u4efb\u52a1\u9700\u8981\u5b9a\u4f4d\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u4e88\u6743\u9650");
        }
    }
}
