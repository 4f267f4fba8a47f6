package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import java.util.List;

public final class LocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public LocationPermissionCallback(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            // A positive latitude means a grant does nothing here, so repeated grants don't
            // start location again.
            if (fragment.latitude <= 0) {
                fragment.startLocation();
            }
        } else {
            // The task cannot be done without location, so leave the screen
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            // The toast is shown after finish(), and also when no activity is attached.
            ToastUtils.showLong("\u8be5\u4efb\u52a1\u9700\u8981\u5b9a\u4f4d\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u4e88\u6743\u9650");
        }
    }
}
