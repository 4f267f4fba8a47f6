/*
 * Receives the outcome of a permission request for the clinical terminal fragment and starts
 * location only when every requested permission was granted. The granted and denied lists are not
 * read.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import java.util.List;

public final class ClinicalTerminalPermissionCallback2 implements RequestCallback {

    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalPermissionCallback2(ClinicalTerminalMaintenanceFragmentV2 clinicalTerminalMaintenanceFragmentV2) {
        this.fragment = clinicalTerminalMaintenanceFragmentV2;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // A partial grant counts as a refusal: a single denied permission sends control to the
        // long toast, and location is not started.
        if (allGranted) {
            fragment.startLocation();
        } else {
            // The task needs location; ask the user to grant it in the settings
            ToastUtils.showLong("\u8be5\u4efb\u52a1\u9700\u8981\u5b9a\u4f4d\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u4e88\u6743\u9650");
        }
    }
}
