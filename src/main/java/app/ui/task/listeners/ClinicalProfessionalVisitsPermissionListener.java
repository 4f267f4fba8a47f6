/*
 * Receives the PermissionX result for the clinical professional visit's location request. Location
 * starts on the fragment only when every requested permission was granted; otherwise a long toast
 * tells the user to grant it in settings.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import java.util.List;
import java.util.Objects;

/**
 * 拜访任务-临床专业拜访 定位权限请求结果
 */
public final class ClinicalProfessionalVisitsPermissionListener implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalProfessionalVisitsFragment fragment;

    public ClinicalProfessionalVisitsPermissionListener(ClinicalProfessionalVisitsFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final void onResult(boolean allGranted, List permissions, List grantedList) {
        ClinicalProfessionalVisitsFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);

        // A partial grant counts as a denial; the permissions and grantedList arguments are never
        // read.
        if (allGranted) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
