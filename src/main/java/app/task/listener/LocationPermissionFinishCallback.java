/*
 * Permission result handler for the upload fragment that starts location only when all permissions
 * were granted and detailId is zero or negative; on refusal it finishes the host activity and
 * shows a long toast.
 */
package app.task.listener;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import java.util.List;

public final class LocationPermissionFinishCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final CommonUploadTasksFragment fragment;

    public LocationPermissionFinishCallback(CommonUploadTasksFragment commonUploadTasksFragment) {
        this.fragment = commonUploadTasksFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        CommonUploadTasksFragment commonUploadTasksFragment = this.fragment;
        if (allGranted) {
            // A positive detailId skips starting location here.
            if (commonUploadTasksFragment.detailId <= 0) {
                commonUploadTasksFragment.startLocation();
            }
        } else {
            // getActivity() is null when the fragment is not attached, so finishing is skipped but
            // the toast still shows.
            if (commonUploadTasksFragment.getActivity() != null) {
                commonUploadTasksFragment.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
