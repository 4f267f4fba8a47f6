/*
 * Receives the location permission result for the departmental meeting fragment. Full grant starts
 * location only while latitude is zero or less. Any denial finishes the host activity, if still
 * attached, and shows a long toast.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import java.util.List;

public final class OrganizeMeetingsLocationListener implements RequestCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        if (allGranted) {
            // A positive stored latitude skips startLocation, so a repeated grant does not restart
            // location.
            if (fragment.latitude <= 0) {
                fragment.startLocation();
            }
        } else {
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("\u8be5\u4efb\u52a1\u9700\u8981\u5b9a\u4f4d\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u4e88\u6743\u9650");
        }
    }

    public OrganizeMeetingsLocationListener(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }
}
