/*
 * Receives the outcome of a permission request for the doctor training fragment. On success it
 * starts the fragment's location lookup. Otherwise it shows a long toast asking the user to grant
 * the permission in settings.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.DoctorTrainingFragment;

import java.util.List;

public final class DoctorTrainingPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    private final DoctorTrainingFragment fragment;

    public DoctorTrainingPermissionCallback(DoctorTrainingFragment fragment) { this.fragment = fragment; }

    @Override
    public void onResult(boolean success, List grantedList, List deniedList) {
        if (success) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
