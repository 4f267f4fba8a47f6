/*
 * Reacts to a permission request for the upload fragment: when all were granted it starts location
 * through the fragment, otherwise it shows a long toast and leaves the fragment open.
 */
package app.task.listener;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import java.util.List;

public final class LocationPermissionCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
    public final CommonUploadTasksFragment fragment;

    public LocationPermissionCallback2(CommonUploadTasksFragment commonUploadTasksFragment) {
        this.fragment = commonUploadTasksFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            this.fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
